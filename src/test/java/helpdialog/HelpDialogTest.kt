/*
 * Walks HelpDialog page by page in a ComposeHost and checks its counter, its titles, the Back and
 * Next buttons, and Done. The view model is put by hand into a ViewModelStore, so the dialog's
 * view model lookup returns this instance and the test can read its state afterwards.
 * Dispatchers.Unconfined starts the view model's coroutines on the calling thread, so each tap's
 * state change is in place before the next assertion.
 */
package helpdialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.image.ComposeHost
import com.prirelia.painting.presentation.component.helpdialog.HelpDialogViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HelpDialogTest {
    @Test
    fun pagesAdvanceAndGoBackAndDoneDismissesFromTheFirstPageAgain() {
        val viewModel = HelpDialogViewModel(CoroutineScope(Dispatchers.Unconfined))
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore().apply {
                // The key is the default one ViewModelProvider builds from the canonical class
                // name, so the lookup finds this instance instead of creating a new one.
                put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + HelpDialogViewModel::class.java.canonicalName, viewModel)
            }
        }
        // Counts calls to the dismiss callback; exactly one is expected.
        var dismissed = 0
        val content: @Composable () -> Unit = {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { HelpDialog(true) { dismissed++ } }
        }
        // Hands the @Composable lambda over as the (Composer, Int) function type that ComposeHost
        // takes.
        @Suppress("UNCHECKED_CAST")
        val ui = ComposeHost(content as (Composer, Int) -> Unit)
        assertTrue(ui.shows("1 / 8") && ui.shows("Chalk"))
        // The first page has no way back.
        assertFalse(ui.shows("Back"))
        ui.tap("Next")
        assertTrue(ui.shows("2 / 8") && ui.shows("Sable brush"))
        ui.tap("Back")
        assertTrue(ui.shows("1 / 8"))
        // Seven taps from page 1 land on page 8, the last.
        repeat(7) { ui.tap("Next") }
        assertTrue(ui.shows("8 / 8") && ui.shows("Menu"))
        ui.tap("Done")
        assertEquals(1, dismissed)
        // Done sets the index back to 0, so the next opening starts at page 1.
        assertEquals(0, viewModel.state.value.displayedInformationIndex)
    }
}
