/*
 * Drives the developer options dialog in a Robolectric-hosted composition. It checks that tapping
 * Develop updates the view model's selection, the host store's base URL and the repository's
 * environment flow, and that OK calls the dismiss callback. One view model is built over a real
 * EnvironmentRepository and handed to the dialog through a view-model store owner in the
 * composition locals. As a result, the dialog works on the same instance that the assertions read.
 */
package app.talvifen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.image.ComposeHost
import app.model.ApiEnvironment
import com.prirelia.core.presentation.talvifen.DeveloperOptionsViewModel
import data.store.HostDataStore
import environment.EnvironmentRepository
import g0.ComposerImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeveloperOptionsDialogTest {
    private val host = HostDataStore()
    private val repository = EnvironmentRepository(RuntimeEnvironment.getApplication(), host)
    /**
     * Dispatchers.Unconfined starts the view model's coroutines on the calling thread, so state
     * changes that do not suspend are already visible when the tap returns.
     */
    private val viewModel = DeveloperOptionsViewModel(CoroutineScope(Dispatchers.Unconfined), repository)

    /** Hands the screen this test's view model, as the app's view-model factory would. */
    private val owner = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
        override val viewModelStore = ViewModelStore()
        // Every create call returns the one view model, whatever class is asked for. The unchecked
        // cast is what lets it stand in for T.
        override val defaultViewModelProviderFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = viewModel as T
        }
    }

    @Test
    fun developSwitchesTheApiEnvironmentAndKeepsIt() = runBlocking {
        var dismissed = false
        val content: @Composable () -> Unit = {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                // The first argument is true so the dialog is shown. The lambda sets dismissed,
                // which the final assertion reads after OK is tapped.
                DeveloperOptionsKt.DeveloperOptionsDialog(true, rd.a_2<fd.p_2> { dismissed = true; null }, ComposerImpl.of(currentComposer), 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        val ui = ComposeHost(content as (Composer, Int) -> Unit)
        assertTrue(ui.shows("Change environment"))
        ui.tap("Develop")
        assertEquals(ApiEnvironment.DEVELOPMENT, viewModel.state.value.selectedEnvironment)
        assertEquals(ApiEnvironment.DEVELOPMENT.url, host.baseUrl)
        // Waits up to five seconds for the repository's flow to emit DEVELOPMENT, so a write that
        // lands after the tap still passes. If it never comes, withTimeout throws and the test
        // fails.
        assertEquals(ApiEnvironment.DEVELOPMENT, withTimeout(5_000) { repository.environment.first { it == ApiEnvironment.DEVELOPMENT } })
        ui.tap("OK")
        assertTrue(dismissed)
    }
}
