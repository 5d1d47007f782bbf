/*
 * Tests the save path of the painting view model. A real PaintingViewModel is built on an empty 30
 * by 40 canvas named Harbour, wired to TestApp's repositories and to a renderer from EngineAssets.
 * setUp brings the renderer's surface up through a GL10 proxy whose every call returns null, then
 * clears the recorded framebuffer reads. save() puts a SaveRequest into the state and runs
 * SaveLayersAction on the view model's thread. The tests then check the files in the file store,
 * the cached painting (polled by cached), navigation, and the file to share.
 */
package app.painting.async

import androidx.lifecycle.SavedStateHandle
import app.io.FileNameFormatter
import app.model.CreationMode
import app.model.Painting
import app.painting.EngineAssets
import app.painting.GlRecorder
import billing.BillingServiceImpl
import com.prirelia.painting.presentation.PaintingViewModel
import com.prirelia.painting.presentation.PaintingViewModel.SaveRequest
import data.TestApp
import java.lang.reflect.Proxy
import java.util.concurrent.Executors
import javax.microedition.khronos.opengles.GL10
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import navigation.NavigationDispatcher
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import presets.PresetType
import usecase.LayerRepository

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GlRecorder::class])
class SaveLayersTest {
    private val data = TestApp()
    private val assets = EngineAssets(data.context)
    private val names = FileNameFormatter()
    private val navigator = NavigationDispatcher()
    // The view model's scope and the save share one thread, as the app's state writes never overlap.
    private val viewModelThread = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    private val renderer = assets.renderer(data)
    private lateinit var viewModel: PaintingViewModel

    @Before
    fun setUp() = runBlocking {
        viewModel = PaintingViewModel(
            SavedStateHandle(mapOf("type" to CreationMode.EMPTY_CANVAS, "canvasWidth" to 30, "canvasHeight" to 40, "name" to "Harbour")),
            CoroutineScope(viewModelThread), data.progress, assets.presets, LayerRepository(data.fileStore, names), data.paintingRepository,
            navigator, BillingServiceImpl(data.authStore, data.billingStore, data.userRepository, Dispatchers.IO, data.context), renderer,
        )
        // The brush takes the first preset and keeps its paint.
        assertEquals(assets.presets[PresetType.CHALK_S], renderer.brushState.preset)
        assertEquals("E119", renderer.brushState.paintId)
        // Waits up to 10 seconds for the billing prices to arrive, marked by a non-empty yearly
        // price, so later state copies keep them.
        assertEquals("€39.99", withTimeout(10_000) { viewModel.state.first { it.yearlyPlanPrice != "" } }.yearlyPlanPrice)
        val gl = Proxy.newProxyInstance(GL10::class.java.classLoader, arrayOf(GL10::class.java)) { _, _, _ -> null } as GL10
        renderer.onSurfaceCreated(gl, null)
        // The surface is given a 1080 by 1920 size so that the renderer has a session to save
        // from.
        renderer.onSurfaceChanged(gl, 1080, 1920)
        // Reads made during setup are cleared, so the assertions count only the reads done by a
        // save.
        GlRecorder.readFramebuffers.clear()
    }

    @After
    fun tearDown() {
        // The executor is closed first so that no view model work is left running when the app's
        // resources are released.
        viewModelThread.close()
        data.close()
    }

    /** Asks for a save as the top bar does and runs it as the canvas does. */
    private suspend fun save(request: SaveRequest) = withContext(viewModelThread) {
        // The request is written into the view model's own state, in the same place the top bar
        // puts it, so the action picks it up from there.
        viewModel.setState(viewModel.state.value.copy(saveRequest = request))
        SaveLayersAction(viewModel).C()
    }

    /** The one cached painting, once [done] holds for it: the repository writes it in its own scope. */
    private suspend fun cached(done: (Painting) -> Boolean) = withTimeout(10_000) {
        // singleOrNull gives null when the cache holds no painting or more than one, so the loop
        // keeps polling every 20 ms until exactly one painting satisfies done, or until the 10
        // second timeout throws.
        var painting = data.paintingCache.loadAll().singleOrNull()
        while (painting == null || !done(painting)) {
            delay(20)
            painting = data.paintingCache.loadAll().singleOrNull()
        }
        painting
    }

    @Test
    fun saveWritesFifteenLayersAndTheThumbnailThenInsertsOrRefreshesThePainting() = runBlocking {
        save(SaveRequest.Save)
        // 15 layers and the thumbnail, read back through the canvas framebuffer.
        assertEquals(List(16) { renderer.session!!.textureManager.framebuffer[0] }, GlRecorder.readFramebuffers)
        val id = viewModel.state.value.imageId!!
        // Layer files are named 1 to 15 through the formatter, under the painting's id; the
        // thumbnail is stored under the id itself.
        assertTrue((1..15).all { data.fileStore.exists(id, names.format("$it")) })
        assertTrue(data.fileStore.exists("thumbnails", names.format(id)))
        val painting = cached { true }
        assertEquals(listOf(id, "Harbour", 30, 40), listOf(painting.id, painting.name, painting.canvasSize.width, painting.canvasSize.height))
        // A finished save clears the request, so the same request does not run twice.
        assertNull(viewModel.state.value.saveRequest)

        save(SaveRequest.Save)
        // A second save reuses the id and only moves the last-modified time forward, so the one
        // cached painting is refreshed and no new one is added.
        assertEquals(id, cached { it.lastModifiedDateTime.after(painting.lastModifiedDateTime) }.id)
    }

    @Test
    fun afterTheSaveExitLeavesForTheMainGraphAndShareHandsOnTheImage() = runBlocking {
        // The destination is collected undispatched, so the collector is already waiting before
        // the save emits and does not miss the event.
        val destination = async(start = CoroutineStart.UNDISPATCHED) { navigator.getDestinations().first() }
        save(SaveRequest.SaveAndExit)
        assertEquals("mainGraph", withTimeout(10_000) { destination.await() }.route)

        save(SaveRequest.Share)
        val shared = withTimeout(10_000) { viewModel.state.first { it.fileToShare != null } }
        val thumbnail = data.fileStore.file("thumbnails", names.format(shared.imageId!!))
        // The shared file holds the same bytes as the thumbnail that the save just wrote, and the
        // request is cleared afterwards.
        assertArrayEquals(thumbnail.readBytes(), shared.fileToShare!!.readBytes())
        assertNull(shared.saveRequest)
    }
}
