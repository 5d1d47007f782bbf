/*
 * Builds the path a user takes to the painting screen in a Robolectric activity. dashboard logs in
 * a backend user with one painting and waits for the dashboard; canvas finds the
 * PaintingGLSurfaceView and plays its surface calls with a no-op GL10. Screen then exposes the
 * renderer and view model behind that surface. Touches go through the window as real MotionEvents,
 * each followed by running the GL queue and drawing a frame, while until and click are shared
 * waits that step the main looper.
 */
package app.painting.async

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import app.image.ComposeHost
import app.painting.PaintingRenderer
import com.prirelia.glaze.GlazeActivity
import com.prirelia.glaze.GlazeApplication
import com.prirelia.onboarding.awaitShown
import com.prirelia.painting.presentation.PaintingViewModel
import com.prirelia.painting.presentation.component.glsurface.GlSurfaceRecorder
import com.prirelia.painting.presentation.component.glsurface.PaintingGLSurfaceView
import data.TestApp
import di.AppComponent2
import java.lang.reflect.Proxy
import java.time.Duration
import javax.microedition.khronos.opengles.GL10
import kotlin.jvm.internal.CallableReference
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import standin.BackendStandIn

/** The painting route as the app reaches it: logged in, a painting opened from the dashboard, its surface started as the GL thread would. */
internal class PaintingRoute(private val app: TestApp) {
    /**
     * The application's component, cast to AppComponent2 for the repositories the tests reach.
     */
    val component = (RuntimeEnvironment.getApplication() as GlazeApplication).generatedComponent() as AppComponent2
    private val gl = Proxy.newProxyInstance(GL10::class.java.classLoader, arrayOf(GL10::class.java)) { _, _, _ -> null } as GL10
    /**
     * Set by dashboard; reading it before then throws.
     */
    lateinit var harbour: BackendStandIn.Painting

    inner class Screen(val ui: ComposeHost, val activity: GlazeActivity, val surface: PaintingGLSurfaceView) {
        val recorder: GlSurfaceRecorder = Shadow.extract(surface)
        val renderer = recorder.bound as PaintingRenderer
        /**
         * The view model is read from the bound receiver of the renderer's onFrameReady callable
         * reference.
         */
        val viewModel = (renderer.onFrameReady as CallableReference).boundReceiver as PaintingViewModel
        /**
         * Kept from ACTION_DOWN so every event of a gesture carries the same down time.
         */
        private var downTime = 0L

        /** Runs what waits on the GL queue, as the GL thread would, until [done]. */
        fun glUntil(done: () -> Boolean) = ui.until {
            // The queue is copied and cleared before running, so tasks queued meanwhile wait for
            // the next round.
            recorder.queued.toList().also { recorder.queued.clear() }.forEach { it.run() }
            done()
        }

        fun touch(action: Int, x: Float, y: Float) {
            // The surface's place in the window turns the view-local x and y into window
            // coordinates for the decor view.
            val at = IntArray(2).also { surface.getLocationInWindow(it) }
            val now = SystemClock.uptimeMillis()
            if (action == MotionEvent.ACTION_DOWN) downTime = now
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(downTime, now, action, at[0] + x, at[1] + y, 0))
            // A done that is always true runs the queue exactly once.
            glUntil { true }
            renderer.onDrawFrame(gl)
        }

        /** A finger's stroke: it draws once it has moved past 30 pixels. */
        fun stroke() {
            touch(MotionEvent.ACTION_DOWN, 300f, 300f)
            // 20 px from the down point, under 30, so nothing is drawn yet.
            touch(MotionEvent.ACTION_MOVE, 320f, 300f)
            // 60 px from the down point, so the stroke starts.
            touch(MotionEvent.ACTION_MOVE, 360f, 300f)
            touch(MotionEvent.ACTION_UP, 360f, 300f)
        }
    }

    /** Logs in and shows the dashboard, with "Harbour" (40 × 50 cm) among the paintings. */
    fun dashboard(): Pair<GlazeActivity, ComposeHost> {
        val user = app.backend.addUser("ann@example.com", "secret")
        harbour = app.backend.addPainting(user, "Harbour", 40, 50)
        // Logging in through the repository before the activity is built lets it open signed in.
        runBlocking { AppComponent2.createIdentityRepository(component).login(user.email, "secret") }
        val activity = Robolectric.buildActivity(GlazeActivity::class.java).setup().get()
        val ui = ComposeHost(activity)
        ui.until { activity.viewModel.state.value.isReady }
        assertTrue(ui.awaitShown("Harbour"))
        return activity to ui
    }

    /** Waits for the canvas and starts its surface as the GL thread would. */
    fun canvas(activity: GlazeActivity, ui: ComposeHost): Screen {
        ui.until { surfaceIn(activity.window.decorView) != null }
        val screen = Screen(ui, activity, surfaceIn(activity.window.decorView)!!)
        screen.renderer.onSurfaceCreated(gl, null)
        screen.renderer.onSurfaceChanged(gl, 1080, 720)
        return screen
    }

    /** Opens "Harbour" from the dashboard. */
    fun open(): Screen {
        val (activity, ui) = dashboard()
        ui.click("Harbour")
        return canvas(activity, ui)
    }
}

/**
 * Depth-first search of the view tree for the first PaintingGLSurfaceView; null if there is none.
 */
internal fun surfaceIn(view: View): PaintingGLSurfaceView? = when (view) {
    is PaintingGLSurfaceView -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { surfaceIn(view.getChildAt(it)) }
    else -> null
}

internal fun ComposeHost.until(done: () -> Boolean) {
    // Ten seconds of wall time; when it runs out the loop just ends, so callers assert afterwards.
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        // The real sleep gives background threads time; the looper then advances 50 ms of virtual
        // time.
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }
}

/** Clicks the control that holds [text] through its semantics: the shell and the menu's dialog take no touch here. */
internal fun ComposeHost.click(text: String) {
    until { shows(text) }
    // Index 0 takes the first clickable node whose text entries include the exact text.
    find({ ComposeHost.clickable(it) && it.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { t -> t.text == text } == true }, 0)!!
        .config[SemanticsActions.OnClick].action!!.invoke()
    until { true }
}
