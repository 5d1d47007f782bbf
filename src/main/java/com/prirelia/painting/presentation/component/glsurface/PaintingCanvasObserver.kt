/*
 * Passes the host lifecycle's resume and pause events to the GL surface view held in a shared
 * mutable reference, which is read again at each event.
 */
package com.prirelia.painting.presentation.component.glsurface

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref
import app.painting.PaintingRenderer

internal class PaintingCanvasObserver(
    private val owner: PaintingRenderer,
    private val glSurfaceViewRef: Ref.ObjectRef<PaintingGLSurfaceView?>,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // While the reference is still null, the event is skipped rather than queued.
            glSurfaceViewRef.element?.onResume()
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            glSurfaceViewRef.element?.onPause()
        }
    }
}
