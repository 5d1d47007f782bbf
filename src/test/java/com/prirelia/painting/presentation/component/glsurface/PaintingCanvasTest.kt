/*
 * Checks that the PaintingCanvas composable hosts a GLSurfaceView bound to the engine renderer,
 * and that it turns touches into tasks queued for that renderer. GlSurfaceRecorder, installed as
 * the GLSurfaceView shadow, stores the renderer and collects queued tasks instead of running a GL
 * thread. That lets the test inspect them synchronously right after dispatching a touch through
 * the activity's window.
 */
package com.prirelia.painting.presentation.component.glsurface

import android.opengl.GLSurfaceView
import android.os.SystemClock
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.image.ComposeHost
import app.painting.EngineAssets
import app.painting.async.surfaceIn
import data.TestApp
import g0.ComposerImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowGLSurfaceView

/** Keeps the renderer and the queued GL tasks instead of starting a GL thread. */
@Implements(GLSurfaceView::class)
class GlSurfaceRecorder : ShadowGLSurfaceView() {
    /**
     * Set by setRenderer; null until the view binds a renderer.
     */
    var bound: GLSurfaceView.Renderer? = null
    /**
     * Tasks in the order queueEvent received them; nothing ever runs them.
     */
    val queued = mutableListOf<Runnable>()

    @Implementation
    protected fun setRenderer(renderer: GLSurfaceView.Renderer) {
        bound = renderer
    }

    @Implementation
    protected fun queueEvent(task: Runnable) {
        queued.add(task)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GlSurfaceRecorder::class])
class PaintingCanvasTest {
    /**
     * The renderer is built over this TestApp, and tearDown closes it.
     */
    private val dataLayer = TestApp()

    @After
    fun tearDown() = dataLayer.close()

    @Test
    fun canvasHostsTheSurfaceBoundToTheRendererAndQueuesTouchesForIt() {
        val renderer = EngineAssets(RuntimeEnvironment.getApplication()).renderer(dataLayer)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { PaintingCanvasKt.PaintingCanvas(renderer, null, {}, ComposerImpl.of(currentComposer), 0) }
        ComposeHost(activity)
        // surfaceIn searches the decor view for the surface, and the !! fails the test if none was
        // added.
        val surface = surfaceIn(activity.window.decorView)!!
        val recorder = Shadow.extract<GlSurfaceRecorder>(surface)
        assertSame(renderer, recorder.bound)

        // The surface's position in the window turns the point 10, 20 inside the surface into
        // window coordinates.
        val at = IntArray(2).also { surface.getLocationInWindow(it) }
        val now = SystemClock.uptimeMillis()
        // A single ACTION_DOWN dispatched from the decor view, so it reaches the surface through
        // normal touch routing.
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 10f, at[1] + 20f, 0))
        // Exactly one task must be queued, and it must be a TouchDownTask.
        val task = recorder.queued.single() as TouchDownTask
        assertSame(renderer, task.renderer)
        assertEquals(1, task.mode)
        // The points are in surface-local coordinates: the window offset is removed, giving back
        // 10, 20.
        assertEquals(listOf(10f to 20f), task.points.map { it.x to it.y })
    }
}
