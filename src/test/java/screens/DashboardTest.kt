package screens

import android.os.Looper
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.image.ComposeHost
import com.prirelia.dashboard.presentation.DashboardRoute
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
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

    private fun dashboard(repository: RepositoryHolder = RepositoryHolder(app.paintingRepository)) = DashboardViewModel(
        navigator, scope, repository, app.prepareToOpen, app.progress, FileStorage(app.fileStore, FileNameFormatter()),
        app.isPremium, repository, app.userRepository,
    )

    @Test
    fun paintingsNewestFirstWithThumbnailsAndOpeningOneNavigatesToIt() = runBlocking {
        val user = app.loggedIn()
        val old = app.backend.addPainting(user, "Old").apply { lastModified = lastModified.minusSeconds(60) }
        val new = app.backend.addPainting(user, "New", 40, 50)
        app.fileStore.saveFile(png(0).inputStream(), "thumbnails", old.id)
        val viewModel = dashboard()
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

    @Test
    @Config(qualifiers = "w900dp-h500dp-land")
    fun screenShowsThePaintingsAndItsCardsNavigate() = runBlocking {
        val painting = app.backend.addPainting(app.loggedIn(), "Sunset", 40, 50)
        val viewModel = dashboard()
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore().apply {
                put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + DashboardViewModel::class.java.canonicalName, viewModel)
            }
        }
        lateinit var navController: NavHostController
        val content: @Composable () -> Unit = {
            navController = rememberNavController()
            NavHost(navController, "dashboard") {
                composable("dashboard") {
                    CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { DashboardRoute(navController) }
                }
                for (route in listOf("myGallery", "educationalSketches", "selsaVia")) composable(route) { Text(route) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        val ui = ComposeHost(content as (Composer, Int) -> Unit)
        repeat(200) { if (!ui.shows("Sunset")) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        assertTrue(ui.shows("40 × 50 cm"))

        ui.tap(ui.find({ ComposeHost.clickable(it) && !it.config.contains(SemanticsProperties.Text) }, 0))
        assertFalse(ui.shows("Learn how to paint"))
        val destination = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(10_000) { navigator.getDestinations().first() } }
        ui.tap("Sunset")
        assertEquals("painting/PAINTING/${painting.id}?canvasWidth=40&canvasHeight=50", destination.await().route)
    }
}
