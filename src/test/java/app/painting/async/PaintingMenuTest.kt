package app.painting.async

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.image.ComposeHost
import app.io.FileNameFormatter
import app.model.CanvasSize
import app.painting.GlRecorder
import app.painting.PaintingRenderer
import app.sync.SyncController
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import standin.BackendStandIn

/** The painting screen's menu and exits, as the app reaches them: logged in, a painting opened from the dashboard. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land", shadows = [GlSurfaceRecorder::class, GlRecorder::class])
class PaintingMenuTest {
    private val app = TestApp()
    private val component = (RuntimeEnvironment.getApplication() as GlazeApplication).generatedComponent() as AppComponent2
    private val gl = Proxy.newProxyInstance(GL10::class.java.classLoader, arrayOf(GL10::class.java)) { _, _, _ -> null } as GL10

    @After
    fun close() {
        // Closed, the activity asks for no more frames; the one it waits for runs before the next test.
        activity.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        ShadowChoreographer.setPaused(false)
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

    private lateinit var harbour: BackendStandIn.Painting
    private lateinit var activity: ActivityController<GlazeActivity>

    /** Logs in and shows the dashboard, with "Harbour" (40 × 50 cm) among the paintings. */
    private fun dashboard(): Pair<GlazeActivity, ComposeHost> {
        val user = app.backend.addUser("ann@example.com", "secret")
        harbour = app.backend.addPainting(user, "Harbour", 40, 50)
        runBlocking { AppComponent2.createIdentityRepository(component).login(user.email, "secret") }
        val activity = Robolectric.buildActivity(GlazeActivity::class.java).setup().also { this.activity = it }.get()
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

    /** Clicks Save. The save's spinner asks for frames without end: from here each frame waits for the clock instead of moving it. */
    private fun ComposeHost.clickSave() {
        until { shows("Save") }
        ShadowChoreographer.setPaused(true)
        click("Save")
    }

    /** A finger's stroke on the canvas, run on the GL queue as the GL thread would. */
    private fun Screen.stroke() {
        val at = IntArray(2).also { surface.getLocationInWindow(it) }
        val down = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_MOVE to 320f, MotionEvent.ACTION_MOVE to 360f, MotionEvent.ACTION_UP to 360f).forEach { (action, x) ->
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + x, at[1] + 300f, 0))
            glUntil { true }
            renderer.onDrawFrame(gl)
        }
    }

    @Test
    fun menuSaveWritesTheLayersAndRecordAndTheSyncWorkerUploadsThem() {
        // WorkManager builds its workers through the app's own factory.
        val context = RuntimeEnvironment.getApplication() as GlazeApplication
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).setWorkerFactory(context.workerFactory).build())
        val screen = open()
        screen.stroke()
        assertTrue(screen.viewModel.state.value.paintingWasModified)
        val cache = component.pageCache.get()
        val opened = runBlocking { cache.loadAll().single() }.lastModifiedDateTime
        screen.ui.tap(screen.ui.find(ComposeHost::clickable, 1)!!)
        screen.ui.clickSave()
        val work = { WorkManager.getInstance(context).getWorkInfosForUniqueWork(SyncController.SYNC_WORK).get() }
        screen.glUntil { work().isNotEmpty() }
        assertTrue(runBlocking { cache.loadAll().single() }.lastModifiedDateTime.after(opened))
        assertFalse(screen.viewModel.state.value.paintingWasModified)
        val names = FileNameFormatter()
        val files = (1..15).map { app.fileStore.file(harbour.id, names.format("$it")) } + app.fileStore.file("thumbnails", names.format(harbour.id))
        assertTrue(files.all { it.exists() })
        assertFalse(harbour.files["thumbnail"].contentEquals(files.last().readBytes()))

        WorkManagerTestInitHelper.getTestDriver(context)!!.setAllConstraintsMet(work().single().id)
        val uploaded = { ((1..15).map { "$it" } + "thumbnail").zip(files).all { (name, file) -> harbour.files[name].contentEquals(file.readBytes()) } }
        screen.ui.until(uploaded)
        assertTrue(uploaded())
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
    fun menuDashboardWithChangesSavesWhenAskedThenLeavesForTheMainGraph() {
        val screen = open()
        screen.stroke()
        val cache = component.pageCache.get()
        val opened = runBlocking { cache.loadAll().single() }.lastModifiedDateTime
        screen.menu("Dashboard")
        screen.ui.until { screen.ui.shows("Discard") }
        screen.ui.clickSave()
        screen.glUntil { surfaceIn(screen.activity.window.decorView) == null }
        assertTrue(screen.ui.awaitShown("See gallery"))
        // saved before it left
        assertTrue(runBlocking { cache.loadAll().single() }.lastModifiedDateTime.after(opened))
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
