/*
 * Undoes the canvas's lifecycle registration when its effect leaves composition. dispose removes
 * the observer from the lifecycle it was added to, pauses the held surface view if there is one,
 * then empties the shared reference. After that the touch handler and the save effect queue no
 * more work to that view.
 */
package com.prirelia.painting.presentation.component.glsurface;

import android.opengl.GLSurfaceView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class SurfaceDisposable implements DisposableEffectResult {
    public final Lifecycle owner;

    public final LifecycleObserver observer;

    public final ObjectRef surfaceRef;

    public SurfaceDisposable(Lifecycle owner, LifecycleObserver observer, ObjectRef surfaceRef) {
        this.owner = owner;
        this.observer = observer;
        this.surfaceRef = surfaceRef;
    }

    @Override
    public final void dispose() {
        // Removed first so the observer gets no further lifecycle callbacks for a view that is
        // about to be paused and dropped.
        owner.removeObserver(observer);
        ObjectRef surfaceRef = this.surfaceRef;
        GLSurfaceView surface = (PaintingGLSurfaceView) surfaceRef.element;
        if (surface != null) {
            surface.onPause();
        }

        // Cleared even when already null; later reads treat the surface as absent.
        surfaceRef.element = null;
    }
}
