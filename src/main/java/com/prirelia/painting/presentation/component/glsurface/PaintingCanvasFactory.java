/*
 * Singleton function reference used as the AndroidView factory: invoke null-checks the Context and
 * builds a new PaintingGLSurfaceView from it, which requests an OpenGL ES 2 context that is kept
 * across pauses.
 */
package com.prirelia.painting.presentation.component.glsurface;

import android.content.Context;

import rd.Function1;

import sd.CallableReference;
import sd.FunctionReferenceImpl;
import sd.Intrinsics;

public final class PaintingCanvasFactory extends FunctionReferenceImpl implements Function1 {
    public static final PaintingCanvasFactory INSTANCE = new PaintingCanvasFactory();

    public PaintingCanvasFactory() {
        // Arity 1 with no bound receiver, matching invoke's single Context argument.
        super(1, CallableReference.NoReceiver.INSTANCE, PaintingGLSurfaceView.class, "<init>", "<init>(Landroid/content/Context;Landroid/util/AttributeSet;)V", 0);
    }

    @Override
    public final Object invoke(Object value) {
        Context p0 = (Context) value;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return new PaintingGLSurfaceView(p0);
    }
}
