package screens

import app.io.FileNameFormatter
import com.prirelia.dashboard.presentation.DashboardViewModel
import com.prirelia.dashboard.presentation.DashboardViewModel.ViewState.GalleryCardState.LoadedPainting
import data.TestApp
import di2.RepositoryHolder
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.BackendStandIn.Companion.png
import storage.FileStorage

@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    private val app = TestApp()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val navigator = NavigationDispatcher()

    @After
    fun close() {
        scope.cancel()
        app.close()
    }

    @Test
    fun paintingsNewestFirstWithThumbnailsAndOpeningOneNavigatesToIt() = runBlocking {
        val user = app.loggedIn()
        val old = app.backend.addPainting(user, "Old").apply { lastModified = lastModified.minusSeconds(60) }
        val new = app.backend.addPainting(user, "New", 40, 50)
        app.fileStore.saveFile(png(0).inputStream(), "thumbnails", old.id)
        val repository = RepositoryHolder(app.paintingRepository)
        val viewModel = DashboardViewModel(
            navigator, scope, repository, app.prepareToOpen, app.progress, FileStorage(app.fileStore, FileNameFormatter()),
            app.isPremium, repository, app.userRepository,
        )
        val paintings = withTimeout(10_000) { viewModel.state.first { it.galleryCardState is LoadedPainting } }
            .galleryCardState.let { (it as LoadedPainting).paintings }
        assertEquals(listOf("New", "Old"), paintings.map { it.title })
        assertNull(paintings[0].localThumbnail)
        assertEquals(app.fileStore.file("thumbnails", old.id), paintings[1].localThumbnail)

        val destination = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(10_000) { navigator.getDestinations().first() } }
        viewModel.onPaintingClicked(new.id)
        assertEquals("painting/PAINTING/${new.id}?canvasWidth=40&canvasHeight=50", destination.await().route)
        assertEquals(15, app.fileStore.directory(new.id).list()!!.size)
        assertEquals(false, viewModel.state.value.showLoadingPaintingDialog)
    }
}
