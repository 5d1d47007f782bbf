package app.painting.async

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.image.ComposeHost
import app.model.CanvasSize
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow

/** The painting screen's menu and exits, as the app reaches them: logged in, a painting opened from the dashboard. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land", shadows = [GlSurfaceRecorder::class, GlRecorder::class])
class PaintingMenuTest {
    private val app = TestApp()
    private val component = (RuntimeEnvironment.getApplication() as GlazeApplication).generatedComponent() as AppComponent2
    private val gl = Proxy.newProxyInstance(GL10::class.java.classLoader, arrayOf(GL10::class.java)) { _, _, _ -> null } as GL10

    @After
    fun close() {
        app.close()
        // FileProvider keeps its roots per JVM: the next test's data folder is another one.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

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

    /** Clicks the control that holds [text] through its semantics: the shell and the menu's dialog take no touch here. */
    private fun ComposeHost.click(text: String) {
        until { shows(text) }
        val node: SemanticsNode? = find({ ComposeHost.clickable(it) && it.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { t -> t.text == text } == true }, 0)
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        until { true }
    }

    /** Logs in and shows the dashboard, with "Harbour" (40 × 50 cm) among the paintings. */
    private fun dashboard(): Pair<GlazeActivity, ComposeHost> {
        val user = app.backend.addUser("ann@example.com", "secret")
        app.backend.addPainting(user, "Harbour", 40, 50)
        runBlocking { AppComponent2.createIdentityRepository(component).login(user.email, "secret") }
        val activity = Robolectric.buildActivity(GlazeActivity::class.java).setup().get()
        val ui = ComposeHost(activity)
        ui.until { activity.viewModel.state.value.isReady }
        assertTrue(ui.awaitShown("Harbour"))
        return activity to ui
    }

    /** Waits for the canvas and starts its surface as the GL thread would. */
    private fun canvas(activity: GlazeActivity, ui: ComposeHost): Screen {
        ui.until { surfaceIn(activity.window.decorView) != null }
        val screen = Screen(ui, activity, surfaceIn(activity.window.decorView)!!)
        screen.renderer.onSurfaceCreated(gl, null)
        screen.renderer.onSurfaceChanged(gl, 1080, 720)
        return screen
    }

    private fun open(): Screen {
        val (activity, ui) = dashboard()
        ui.click("Harbour")
        return canvas(activity, ui)
    }

    /** Runs what waits on the GL queue, as the GL thread would, until [done]. */
    private fun Screen.glUntil(done: () -> Boolean) = ui.until {
        recorder.queued.toList().also { recorder.queued.clear() }.forEach { it.run() }
        done()
    }

    /** Opens the top bar's menu and picks [item]. */
    private fun Screen.menu(item: String) {
        ui.tap(ui.find(ComposeHost::clickable, 1)!!)
        ui.click(item)
    }

    private fun Screen.leftForTheMainGraph() {
        ui.until { surfaceIn(activity.window.decorView) == null }
        assertTrue(ui.awaitShown("See gallery"))
    }

    @Test
    fun menuShareHandsTheImageToTheSystemAsAContentUri() {
        val screen = open()
        screen.menu("Share")
        val started = { shadowOf(screen.activity).peekNextStartedActivity() ?: shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() }
        screen.glUntil { started() != null }
        val chooser = started()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals(Intent.ACTION_SEND to "content", send.action to uri.scheme)
    }

    @Test
    fun menuDashboardWithoutChangesLeavesForTheMainGraph() {
        val screen = open()
        screen.menu("Dashboard")
        screen.leftForTheMainGraph()
    }

    @Test
    fun backPressWithoutChangesLeavesAtOnceForTheMainGraph() {
        val screen = open()
        screen.activity.onBackPressedDispatcher.onBackPressed()
        screen.leftForTheMainGraph()
    }

    @Test
    fun startOnTheNewPaintingPageOpensAnEmptyCanvasAtItsSize() {
        val (activity, ui) = dashboard()
        ui.click("Start painting")
        // a free user keeps the page's size
        val size = CanvasSize.Landscape.INSTANCE
        ui.click("Start")
        val screen = canvas(activity, ui)
        val controller = screen.renderer.session!!
        assertEquals(listOf(size.width, size.height), listOf(controller.canvasSize.width, controller.canvasSize.height))
        assertTrue(ui.find({ it.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null } == listOf("Glaze") }, 0) != null)
    }
}
