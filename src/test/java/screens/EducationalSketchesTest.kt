/*
 * Runs EducationalSketchesViewModel against TestApp, with the real use case that turns a sketch
 * into a painting. Only the sketch added with true is listed. Opening it creates one painting in
 * the backend, downloads its files, reports progress, and sends the painting route. The whole test
 * is wrapped in a 20 s timeout, because the state and destination waits inside it have no timeout
 * of their own.
 */
package screens

import app.io.FileNameFormatter
import auth.session.CreatePaintingFromSketchUseCase
import auth.session.SessionBundle
import auth.session.SessionHolder
import com.prirelia.educationalsketches.presentation.EducationalSketchesViewModel
import com.prirelia.educationalsketches.presentation.EducationalSketchesViewModel.UiState
import data.TestApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import navigation.NavigationDispatcher
import network.ConnectivityChecker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import usecase.CanUserAddSelsaViaUseCase

@RunWith(RobolectricTestRunner::class)
class EducationalSketchesTest {
    private val app = TestApp()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun close() {
        scope.cancel()
        app.close()
    }

    @Test
    fun freeSketchesListedAndOpeningOneCreatesAPaintingAndNavigates() = runBlocking<Unit> { withTimeout(20_000) {
        app.loggedIn()
        // Pear is added with true and Plum with false; the loaded list must hold only Pear.
        val pear = app.backend.addSketch("Pear", true)
        app.backend.addSketch("Plum", false)
        val navigator = NavigationDispatcher()
        val viewModel = EducationalSketchesViewModel(
            scope, navigator, CreatePaintingFromSketchUseCase(app.fileStore, app.paintingRepository, app.paintingRepository, app.layerDownloader, FileNameFormatter()),
            CanUserAddSelsaViaUseCase(app.paintingRepository, app.isPremium), app.progress, app.userRepository,
            SessionBundle(app.sketchRepository, app.isPremium), ConnectivityChecker(app.context), SessionHolder(app.sketchRepository),
        )
        // Waits through the earlier states until the list has loaded.
        val loaded = viewModel.state.first { it is UiState.Loaded } as UiState.Loaded
        assertEquals(listOf("Pear"), loaded.sketches.map { it.title })

        // Collects before openSketch runs, so the destination it sends is not missed.
        val destination = async(start = CoroutineStart.UNDISPATCHED) { navigator.getDestinations().first() }
        // Passes the canvas size from the listed sketch, which shows up as 20 by 20 in the route.
        viewModel.openSketch(pear.id, loaded.sketches[0].canvasSize)
        // single() fails unless opening the sketch created exactly one painting.
        val painting = app.backend.paintings.values.single()
        assertEquals("painting/PAINTING/${painting.id}?canvasWidth=20&canvasHeight=20", destination.await().route)
        // The new painting's directory holds 15 files by the time navigation happens.
        assertEquals(15, app.fileStore.directory(painting.id).list()!!.size)
        // Progress above 0.03 shows that the open reported its progress into the Loaded state.
        assertTrue((viewModel.state.value as UiState.Loaded).progress > 0.03f)
    } }
}
