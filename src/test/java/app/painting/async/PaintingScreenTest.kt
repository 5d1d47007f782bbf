package app.painting.async

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import app.image.ComposeHost
import app.painting.GlRecorder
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow

/** The painting screen as the app reaches it: logged in, a painting opened from the dashboard. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land", shadows = [GlSurfaceRecorder::class, GlRecorder::class])
class PaintingScreenTest {
    private val app = TestApp()
    private val component = (RuntimeEnvironment.getApplication() as GlazeApplication).generatedComponent() as AppComponent2
    private val gl = Proxy.newProxyInstance(GL10::class.java.classLoader, arrayOf(GL10::class.java)) { _, _, _ -> null } as GL10

    @After
    fun close() = app.close()

    private class Screen(val ui: ComposeHost, val activity: GlazeActivity, val surface: PaintingGLSurfaceView) {
        val recorder: GlSurfaceRecorder = Shadow.extract(surface)
        val renderer = recorder.bound as PaintingRenderer
        val viewModel = (renderer.onFrameReady as CallableReference).boundReceiver as PaintingViewModel
    }

    private fun surfaceIn(view: View): PaintingGLSurfaceView? = when (view) {
        is PaintingGLSurfaceView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { surfaceIn(view.getChildAt(it)) }
        else -> null
    }

    private fun ComposeHost.until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /** Logs in, opens "Harbour" (40 × 50 cm) from the dashboard and starts the canvas's surface as the GL thread would. */
    private fun open(): Screen {
        val user = app.backend.addUser("ann@example.com", "secret")
        app.backend.addPainting(user, "Harbour", 40, 50)
        runBlocking { AppComponent2.createIdentityRepository(component).login(user.email, "secret") }
        val activity = Robolectric.buildActivity(GlazeActivity::class.java).setup().get()
        val ui = ComposeHost(activity)
        ui.until { activity.viewModel.state.value.isReady }
        assertTrue(ui.awaitShown("Harbour"))
        // the painting's card, which holds its name
        val card = { ui.find({ ComposeHost.clickable(it) && it.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { t -> t.text == "Harbour" } == true }, 0) }
        // The shell lays its page out at no size under Robolectric: the card is clicked through its semantics.
        card()!!.config[SemanticsActions.OnClick].action!!.invoke()
        ui.until { surfaceIn(activity.window.decorView) != null }
        val screen = Screen(ui, activity, surfaceIn(activity.window.decorView)!!)
        screen.renderer.onSurfaceCreated(gl, null)
        screen.renderer.onSurfaceChanged(gl, 1080, 720)
        return screen
    }

    private fun Screen.touch(action: Int, x: Float, y: Float) {
        val at = IntArray(2).also { surface.getLocationInWindow(it) }
        val now = SystemClock.uptimeMillis()
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + x, at[1] + y, 0))
        recorder.queued.forEach { it.run() }
        recorder.queued.clear()
        renderer.onDrawFrame(gl)
        ui.until { true }
    }

    @Test
    fun opensTheSavedPaintingAtItsSizeWithTheTopBar() {
        val screen = open()
        val controller = screen.renderer.session!!
        assertEquals(listOf(40, 50), listOf(controller.canvasSize.width, controller.canvasSize.height))
        assertTrue(screen.viewModel.state.value.imageId != null)
        // the top bar: its logo
        assertTrue(screen.ui.find({ it.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null } == listOf("Glaze") }, 0) != null)
    }

    @Test
    fun aStrokeOnTheCanvasReachesTheEngineAndChangesThePainting() {
        val screen = open()
        val painting = screen.renderer.session!!.painting
        assertFalse(screen.viewModel.state.value.paintingWasModified)
        screen.touch(MotionEvent.ACTION_DOWN, 300f, 300f)
        // a finger draws once it has moved past 30 pixels
        screen.touch(MotionEvent.ACTION_MOVE, 320f, 300f)
        screen.touch(MotionEvent.ACTION_MOVE, 360f, 300f)
        assertTrue(painting.isPainting)
        screen.touch(MotionEvent.ACTION_UP, 360f, 300f)
        assertFalse(painting.isPainting)
        assertTrue(screen.viewModel.state.value.paintingWasModified)
    }
}
