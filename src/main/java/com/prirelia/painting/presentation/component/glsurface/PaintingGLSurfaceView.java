package com.prirelia.painting.presentation.component.glsurface;

import android.content.Context;
import android.opengl.GLSurfaceView;

/**
 * GLSurfaceView that sets its renderer only once.
 */
public final class PaintingGLSurfaceView extends GLSurfaceView {

    public boolean rendererSet;

    public PaintingGLSurfaceView(Context context) {
        super(context, null);
        // The client version must be set before setRenderer, and SurfaceUpdate calls setRenderer
        // only after construction.
        setEGLContextClientVersion(2);
        setPreserveEGLContextOnPause(true);
    }

    /**
     * Before setting the renderer we just do a quick check to ensure it isn't already set.
     *
     * @param renderer the painting renderer
     */
    public final void setShaderRenderer(GLSurfaceView.Renderer renderer) {
        // GLSurfaceView throws if setRenderer is called twice, and the update block can run more
        // than once.
        if (!rendererSet) {
            setRenderer(renderer);
            rendererSet = true;
        }
    }
}
