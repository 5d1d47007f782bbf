/*
 * Tests MyGalleryViewModel and MyGalleryScreen against TestApp: listing paintings, deleting
 * through the screen, and renaming, downloading, sharing and deleting through the view model's
 * handlers. gallery() passes one RepositoryHolder into every repository slot and shares one
 * FileNameFormatter, so file names agree between the file storage, the deleting and the mapping.
 * The loaded() helper blocks until a Loaded state passes a given check. Each step waits on that
 * helper or on an event before the next one, because the view model updates its state from
 * Dispatchers.IO.
 */
package screens

import android.content.Context
import android.net.ConnectivityManager
import android.os.Environment
import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.image.ComposeHost
import app.mygallery.actions.MyGalleryScreen
import app.image.ImageGrid.ImageAction
import app.image.PainterIcon.IconStyle
import app.http.ApiService
import app.io.FileNameFormatter
import com.prirelia.mygallery.presentation.MyGalleryViewModel
import com.prirelia.mygallery.presentation.MyGalleryViewModel.UiState
import data.TestApp
import di2.DeletePaintingUseCase
import di2.RepositoryHolder
import di2.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import mapper.PaintingMapper
import navigation.NavigationDispatcher
import network.ConnectivityChecker
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import storage.FileStorage
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MyGalleryTest {
    private val app = TestApp()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun close() {
        scope.cancel()
        app.close()
    }

    private fun gallery(): MyGalleryViewModel {
        // One holder fills three parameters, so they all see the same paintings.
        val repository = RepositoryHolder(app.paintingRepository)
        val names = FileNameFormatter()
        return MyGalleryViewModel(
            scope, NavigationDispatcher(), app.progress, repository, ServiceLocator(repository, names, app.fileStore),
            DeletePaintingUseCase(names, app.paintingRepository, app.fileStore), repository, ConnectivityChecker(app.context),
            PaintingMapper(names, ApiService(app.authStore)), app.prepareToOpen, FileStorage(app.fileStore, names), repository, app.userRepository,
        )
    }

    /**
     * Waits up to 10 s for a Loaded state that passes test; the default check accepts the first
     * Loaded state.
     */
    private fun MyGalleryViewModel.loaded(test: (UiState.Loaded) -> Boolean = { true }) =
        runBlocking { withTimeout(10_000) { state.first { it is UiState.Loaded && test(it) } as UiState.Loaded } }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    fun screenShowsThePaintingsAndDeletesTheConfirmedOne() = runBlocking {
        val user = app.loggedIn()
        app.backend.addPainting(user, "Sea")
        app.backend.addPainting(user, "Hill")
        val viewModel = gallery()
        // Composes only after both paintings have loaded, so the screen shows them at once.
        viewModel.loaded { it.images.size == 2 }
        val content: @Composable () -> Unit = { MyGalleryScreen(viewModel, {}, NavController(app.context)) }
        @Suppress("UNCHECKED_CAST")
        val ui = ComposeHost(content as (Composer, Int) -> Unit)
        assert(ui.shows("Sea") && ui.shows("Hill"))
        // The order is not set by the test, so the first title is read from state to know which
        // painting should remain.
        val first = viewModel.loaded().images[0].title
        // The first painting's "more" toggle, then its actions: share, edit, delete, download.
        ui.tap(ui.find(ComposeHost::clickable, 1))
        ui.tap(ui.find(ComposeHost::clickable, 3))
        ui.tap("Delete")
        // Expects the other title to remain, for whichever painting came first.
        assertEquals(listOf(if (first == "Sea") "Hill" else "Sea"), viewModel.loaded { it.images.size == 1 }.images.map { it.title })
        // Lets the screen recompose on the main looper before checking that the deleted title is
        // gone.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ui.shows(first))
        // The deletion reached the backend as well as the UI state.
        assertEquals(1, app.backend.paintings.size)
    }

    @Test
    fun renameDeleteDownloadAndShareWithStatus() = runBlocking {
        val user = app.loggedIn()
        val sea = app.backend.addPainting(user, "Sea")
        app.backend.addPainting(user, "Hill")
        val viewModel = gallery()
        // Reads the item from the latest state on each call, because every action replaces it.
        val image = { viewModel.loaded().images.single { it.id == sea.id } }

        viewModel.onShowImageActionsClicked(image())
        viewModel.onImageActionClicked(ImageAction.EDIT, image())
        viewModel.onSelectedPaintingNameChanged("Lake")
        // Confirming the edited name renames the painting, which shows in the list and on the
        // backend's own object.
        viewModel.onConfirmSelsaViaNameClicked()
        viewModel.loaded { state -> state.images.any { it.title == "Lake" } }
        assertEquals("Lake", sea.name)

        viewModel.onImageActionClicked(ImageAction.DOWNLOAD, image())
        // Waits until the download icon changes to the vector style.
        viewModel.loaded { state -> state.images.any { it.imageDownloadState === IconStyle.VectorStyle.INSTANCE } }
        // Done shows only once the picture is saved.
        assertArrayEquals(sea.files["thumbnail"], File(app.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Lake.png").readBytes())
        // Starts collecting events before SHARE, so the share effect is not missed.
        val shared = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(10_000) { viewModel.events.first() } }
        viewModel.onImageActionClicked(ImageAction.SHARE, image())
        val file = (shared.await() as MyGalleryViewModel.Effect.ShareEffect).file
        assertArrayEquals(sea.files["thumbnail"], file.readBytes())
        // After sharing, the shared icon shows the painter style.
        assertSame(IconStyle.PainterStyle.INSTANCE, viewModel.loaded { s -> s.images.any { it.id == sea.id } }.images[0].imageSharedState)

        viewModel.onShowImageActionsClicked(image())
        viewModel.onImageActionClicked(ImageAction.DELETE, image())
        // DELETE only opens the dialog; nothing is removed until the confirm below.
        assert(viewModel.loaded().showDeleteDialog)
        viewModel.onConfirmDeletedClicked()
        assertEquals(listOf("Hill"), viewModel.loaded { it.images.size == 1 }.images.map { it.title })
        assertFalse(app.backend.paintings.containsKey(sea.id))
    }

    @Test
    fun noPaintingsShowEmptyOnlineAndNoNetworkOffline() = runBlocking {
        app.loggedIn()
        // A logged-in user with no paintings and a live network gets Empty once loading ends.
        assertEquals(UiState.Empty, withTimeout(10_000) { gallery().state.first { it != UiState.Loading } })
        // Clearing the active network makes ConnectivityChecker report offline, so a fresh view
        // model gives NoNetwork instead.
        shadowOf(app.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        assertEquals(UiState.NoNetwork, withTimeout(10_000) { gallery().state.first { it != UiState.Loading } })
    }
}
