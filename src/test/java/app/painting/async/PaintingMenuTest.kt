/*
 * Runs the whole app in a landscape 1280 by 800 dp activity to check the painting screen's menu
 * and exits. Save writes layers and a thumbnail that a sync worker then uploads, and Share starts
 * a chooser. Dashboard and back press leave with or without a save, and a new page opens at its
 * size. PaintingRoute logs in and opens the painting, and GlSurfaceRecorder keeps the GL queue so
 * tests run it with glUntil.
 */
package app.painting.async

import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.compose.ui.semantics.SemanticsProperties
import app.image.ComposeHost
import app.io.FileNameFormatter
import app.model.CanvasSize
import app.painting.GlRecorder
import app.sync.SyncController
import com.prirelia.glaze.GlazeApplication
import com.prirelia.onboarding.awaitShown
import com.prirelia.painting.presentation.component.glsurface.GlSurfaceRecorder
import data.TestApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The painting screen's menu and exits, as the app reaches them: logged in, a painting opened from the dashboard. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land", shadows = [GlSurfaceRecorder::class, GlRecorder::class])
class PaintingMenuTest {
    private val app = TestApp()
    private val route = PaintingRoute(app)
    private val component = route.component

    @After
    fun close() {
        // clickSave pauses the shared choreographer; unpausing keeps the next test's frames
        // moving.
        ShadowChoreographer.setPaused(false)
        app.close()
        // FileProvider keeps its roots per JVM: the next test's data folder is another one.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    /** Opens the top bar's menu and picks [item]. */
    private fun PaintingRoute.Screen.menu(item: String) {
        ui.tap(ui.find(ComposeHost::clickable, 1)!!)
        ui.click(item)
    }

    private fun PaintingRoute.Screen.leftForTheMainGraph() {
        // The canvas is gone once no PaintingGLSurfaceView remains in the window.
        ui.until { surfaceIn(activity.window.decorView) == null }
        assertTrue(ui.awaitShown("See gallery"))
    }

    /** Clicks Save. The save's spinner asks for frames without end: from here each frame waits for the clock instead of moving it. */
    private fun ComposeHost.clickSave() {
        until { shows("Save") }
        ShadowChoreographer.setPaused(true)
        click("Save")
    }

    @Test
    fun menuSaveWritesTheLayersAndRecordAndTheSyncWorkerUploadsThem() {
        // WorkManager builds its workers through the app's own factory.
        val context = RuntimeEnvironment.getApplication() as GlazeApplication
        // SynchronousExecutor runs enqueued work on the calling thread, so the worker finishes
        // inside the test driver's call.
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).setWorkerFactory(context.workerFactory).build())
        val screen = route.open()
        screen.stroke()
        assertTrue(screen.viewModel.state.value.paintingWasModified)
        val cache = component.pageCache.get()
        // The page's modified time before saving, to prove the save touched the record.
        val opened = runBlocking { cache.loadAll().single() }.lastModifiedDateTime
        // The menu is opened by hand here, as menu does, because Save must go through clickSave to
        // pause the choreographer.
        screen.ui.tap(screen.ui.find(ComposeHost::clickable, 1)!!)
        screen.ui.clickSave()
        val work = { WorkManager.getInstance(context).getWorkInfosForUniqueWork(SyncController.SYNC_WORK).get() }
        // The save runs through the GL queue, so glUntil drains it until the sync work is
        // enqueued.
        screen.glUntil { work().isNotEmpty() }
        assertTrue(runBlocking { cache.loadAll().single() }.lastModifiedDateTime.after(opened))
        assertFalse(screen.viewModel.state.value.paintingWasModified)
        val names = FileNameFormatter()
        // Fifteen layers named through FileNameFormatter in the painting's folder, then its
        // thumbnail in thumbnails, in the order uploaded pairs them with.
        val files = (1..15).map { app.fileStore.file(route.harbour.id, names.format("$it")) } + app.fileStore.file("thumbnails", names.format(route.harbour.id))
        assertTrue(files.all { it.exists() })
        // The backend still holds the old thumbnail, so the upload below is observable.
        assertFalse(route.harbour.files["thumbnail"].contentEquals(files.last().readBytes()))

        // Marks the one enqueued job's constraints met, so the test driver runs the worker.
        WorkManagerTestInitHelper.getTestDriver(context)!!.setAllConstraintsMet(work().single().id)
        // Zips "1" to "15" and "thumbnail" with the local files and needs every backend copy to
        // match byte for byte.
        val uploaded = { ((1..15).map { "$it" } + "thumbnail").zip(files).all { (name, file) -> route.harbour.files[name].contentEquals(file.readBytes()) } }
        screen.ui.until(uploaded)
        assertTrue(uploaded())
    }

    @Test
    fun menuShareHandsTheImageToTheSystemAsAContentUri() {
        val screen = route.open()
        screen.menu("Share")
        // The chooser may be started from the activity or the application, so both are checked.
        val started = { shadowOf(screen.activity).peekNextStartedActivity() ?: shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() }
        screen.glUntil { started() != null }
        val chooser = started()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // Pairs compare the action and the URI scheme in one assertion.
        assertEquals(Intent.ACTION_SEND to "content", send.action to uri.scheme)
    }

    @Test
    fun menuDashboardWithoutChangesLeavesForTheMainGraph() {
        val screen = route.open()
        screen.menu("Dashboard")
        screen.leftForTheMainGraph()
    }

    @Test
    fun menuDashboardWithChangesSavesWhenAskedThenLeavesForTheMainGraph() {
        val screen = route.open()
        screen.stroke()
        val cache = component.pageCache.get()
        val opened = runBlocking { cache.loadAll().single() }.lastModifiedDateTime
        screen.menu("Dashboard")
        // With changes, Dashboard first shows the unsaved-changes dialog.
        screen.ui.until { screen.ui.shows("Discard") }
        screen.ui.clickSave()
        // The save waits on the GL queue, so glUntil drains it until the canvas has left.
        screen.glUntil { surfaceIn(screen.activity.window.decorView) == null }
        assertTrue(screen.ui.awaitShown("See gallery"))
        // saved before it left
        assertTrue(runBlocking { cache.loadAll().single() }.lastModifiedDateTime.after(opened))
    }

    @Test
    fun backPressWithoutChangesLeavesAtOnceForTheMainGraph() {
        val screen = route.open()
        screen.activity.onBackPressedDispatcher.onBackPressed()
        screen.leftForTheMainGraph()
    }

    @Test
    fun startOnTheNewPaintingPageOpensAnEmptyCanvasAtItsSize() {
        val (activity, ui) = route.dashboard()
        ui.click("Start painting")
        // a free user keeps the page's size
        val size = CanvasSize.Landscape.INSTANCE
        ui.click("Start")
        val screen = route.canvas(activity, ui)
        val controller = screen.renderer.session!!
        // Compared as one list, so swapped width and height also fail.
        assertEquals(listOf(size.width, size.height), listOf(controller.canvasSize.width, controller.canvasSize.height))
        // The app's "Glaze" description is on screen, found through semantics rather than text.
        assertTrue(ui.find({ it.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null } == listOf("Glaze") }, 0) != null)
    }
}
