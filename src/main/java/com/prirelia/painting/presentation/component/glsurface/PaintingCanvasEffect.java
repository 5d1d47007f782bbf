/*
 * Coroutine body for a save request. When a request is present and a surface view is already held
 * in the shared reference, it gives the save-layers delegate to that view's queueEvent, so the
 * save runs on the GL rendering thread instead of the composition thread. create builds a fresh
 * instance from the same captured values, and invoke runs it at once. The body never suspends and
 * returns Unit.
 */
package com.prirelia.painting.presentation.component.glsurface;

import android.opengl.GLSurfaceView;

import androidx.activity.r_2;

import com.prirelia.painting.presentation.PaintingViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import rd.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref.ObjectRef;

@DebugMetadata(c = "com.prirelia.painting.presentation.component.glsurface.PaintingCanvasKt$PaintingCanvas$1", f = "PaintingCanvas.kt", l = {}, m = "invokeSuspend")
public final class PaintingCanvasEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    // The request that keyed this run; null means there is nothing to save.
    public final PaintingViewModel.SaveRequest $saveRequest;
    // Shared with the canvas's touch handler and disposable; holds the live surface view or null.
    public final ObjectRef<PaintingGLSurfaceView> $surfaceRef;
    public final Function0<Unit> $saveLayersDelegate;

    public PaintingCanvasEffect(PaintingViewModel.SaveRequest saveRequest, ObjectRef<PaintingGLSurfaceView> surfaceRef, Function0<Unit> saveLayersDelegate, Continuation<? super PaintingCanvasEffect> continuation) {
        super(2, (Continuation) continuation);
        $saveRequest = saveRequest;
        $surfaceRef = surfaceRef;
        $saveLayersDelegate = saveLayersDelegate;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PaintingCanvasEffect) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) new PaintingCanvasEffect($saveRequest, $surfaceRef, $saveLayersDelegate, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        r_2.H1($result);
        // A null request, as on a first composition with no pending save, queues nothing.
        if ($saveRequest != null) {
            GLSurfaceView surface = (PaintingGLSurfaceView) $surfaceRef.element;
            // The reference is null until the AndroidView update lambda has run, and again after
            // dispose; in those cases this request is dropped.
            if (surface != null) {
                surface.queueEvent(new androidx.compose.ui.platform.r_2($saveLayersDelegate, 1));
            }
        }
        return Unit.INSTANCE;
    }
}
