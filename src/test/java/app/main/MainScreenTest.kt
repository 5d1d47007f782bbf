/*
 * Composes the main screen on the app's own activity under a view-model store filled by the test,
 * so the screen uses the test's MainViewModel and CreditsViewModel, both on one main-thread scope.
 * Taps go through ComposeHost, either by index among clickable nodes or by text. Outcomes are read
 * both from the rendered semantics and from viewModel's state. The scope is cancelled after each
 * test, so no collector outlives it.
 */
package app.main

import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.image.ComposeHost
import appinfo.AppVersionUseCase
import com.prirelia.core.presentation.creditsdialog.CreditsViewModel
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import com.prirelia.glaze.GlazeActivity
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.prirelia.main.presentation.MainViewModel
import com.prirelia.main.presentation.MainViewModel.ViewState.PageItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import navigation.NavigationDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * Dispatchers.Main.immediate runs a coroutine started on the main thread without dispatching
     * it first, so view-model work started from the test thread begins at once.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate)
    private val viewModel = MainViewModel(scope, NavigationDispatcher(), null, null)

    /**
     * The version text the credits dialog must show, read from its own AppVersionUseCase built on
     * the same application.
     */
    private val version = AppVersionUseCase(RuntimeEnvironment.getApplication()).appVersions

    /** Holds this test's view models where hiltViewModel / viewModel look first, as the app's factory would leave them. */
    private val owner = object : ViewModelStoreOwner {
        override val viewModelStore = ViewModelStore().apply {
            // The keys use ViewModelProvider's default form, the prefix plus the canonical class
            // name, so a lookup by class with no key finds these instances instead of creating new
            // ones.
            put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + MainViewModel::class.java.canonicalName, viewModel)
            put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + CreditsViewModel::class.java.canonicalName,
                CreditsViewModel(scope, AppVersionUseCase(RuntimeEnvironment.getApplication())))
        }
    }

    @After
    fun stop() = scope.cancel()

    private fun show(): ComposeHost {
        val content: @Composable () -> Unit = {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { MainScreenRoute() }
        }
        // On the app's activity, whose view-model factory the pages' hiltViewModel() needs.
        val activity = Robolectric.buildActivity(GlazeActivity::class.java).setup().get()
        // setContent replaces the content the activity set during setup, so only MainScreenRoute
        // under the test's store owner is shown.
        activity.setContent(content = content)
        return ComposeHost(activity)
    }

    private fun ComposeHost.clickables() = generateSequence(0) { it + 1 }.map { find(ComposeHost::clickable, it) }.takeWhile { it != null }.toList()

    @Test
    fun railTapsSelectTheirPageAndTheTitleFollows() {
        val ui = show()
        assertTrue(ui.shows("Dashboard"))
        // logo, four rail items each holding its tappable icon, profile and exit icons, then the dashboard's
        val clickables = ui.clickables()
        // Following that order, the logo is 0 and the item and icon pairs sit at 1–2, 3–4 and 5–6,
        // so 6 is the third page's icon, the gallery in the view model's page order.
        ui.tap(clickables[6])
        assertEquals(PageItem.MyGalleryItem, viewModel.state.value.selectedPage)
        assertTrue(ui.shows("My gallery"))
    }

    @Test
    fun logoOpensCreditsAndExitIconOpensTheExitDialog() {
        val ui = show()
        // The logo is found by its content description, a one-element list, rather than by its
        // index.
        ui.tap(ui.find({ it.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null } == listOf("Glaze") }, 0))
        assertTrue(ui.shows("Version $version"))
        assertTrue(ui.shows("All rights reserved"))
        // The dialog is closed through the view model rather than by a tap, and then only the
        // looper is advanced, with no real-time sleeps, to let the recomposition happen.
        viewModel.onCreditsAppDialogClicked()
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        assertTrue(!ui.shows("All rights reserved"))
        // Index 10 is the exit icon, which comes after the logo, the four item and icon pairs, and
        // the profile icon.
        ui.tap(ui.clickables()[10])
        assertTrue(ui.shows("Do you want to log out?"))
        ui.tap("Cancel")
        assertTrue(!viewModel.state.value.isExitDialogVisible)
    }
}
