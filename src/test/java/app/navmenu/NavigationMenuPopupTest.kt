/*
 * Checks the navigation popup's menu against a real view model and navigator. show composes it
 * with callbacks that close it, record each save's flag and, through a collector on the navigator,
 * record every route it is sent to. Tests tap through the menu and the unsaved-changes dialog,
 * reopening it between steps because each choice closes it.
 */
package app.navmenu

import android.os.Looper
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.image.ComposeHost
import com.prirelia.painting.presentation.component.menu.NavigationMenuPopupViewModel
import g0.ComposerImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import navigation.NavigateToMainGraphEvent
import navigation.NavigationDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NavigationMenuPopupTest {
    /**
     * Main.immediate runs launched code at once when already on the main thread, so the collector
     * is listening before any tap.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate)
    private val navigator = NavigationDispatcher()
    private val viewModel = NavigationMenuPopupViewModel(scope, navigator)
    private val routes = mutableListOf<String>()
    private val saves = mutableListOf<Boolean>()
    /**
     * Compose state, so setting it recomposes the popup open or shut.
     */
    private var open by mutableStateOf(true)

    /**
     * Cancelling the scope stops the collector that show leaves running.
     */
    @After
    fun stop() = scope.cancel()

    /** The popup with the painting screen's callbacks: the menu closes itself, saves are recorded, the navigator's routes too. */
    private fun show(unsavedChanges: Boolean): ComposeHost {
        scope.launch { navigator.getDestinations().collect { routes += it.route } }
        return ComposeHost { composer, _ ->
            NavigationMenuPopupKt.NavigationMenuPopup(open, unsavedChanges, rd.Function0<fd.Unit> { null },
                rd.Function0<fd.Unit> { open = false; null }, rd.Function1<Boolean, fd.Unit> { saves += it; null },
                rd.Function0<fd.Unit> { null }, viewModel, ComposerImpl.of(composer), 0, 0)
        }
    }

    /**
     * Opens the menu again and idles 100 ms of looper time so it recomposes.
     */
    private fun reopen() {
        open = true
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    }

    @Test
    fun saveClosesTheMenuAndDashboardWithoutChangesLeavesForTheMainGraph() {
        val menu = show(unsavedChanges = false)
        assertTrue(menu.shows("Menu"))
        menu.tap("Save")
        // Save from the menu passes false to the save callback; the dialog's Save, in the next
        // test, passes true.
        assertEquals(listOf(false), saves)
        assertFalse(menu.shows("Menu"))
        reopen()
        menu.tap("Dashboard")
        assertFalse(menu.shows("Unsaved changes"))
        // Without unsaved changes Dashboard navigates at once, with no dialog.
        assertEquals(listOf(NavigateToMainGraphEvent().route), routes)
        assertFalse(viewModel.state.value.isEditMode)
    }

    @Test
    fun dashboardWithUnsavedChangesAsksSaveDiscardOrCancel() {
        val menu = show(unsavedChanges = true)
        menu.tap("Dashboard")
        assertTrue(menu.shows("Unsaved changes"))
        menu.tap("Cancel")
        assertFalse(menu.shows("Unsaved changes"))
        // Cancel closes the dialog and sends nothing to the navigator.
        assertEquals(emptyList<String>(), routes)

        reopen()
        menu.tap("Dashboard")
        menu.tap("Save")
        assertFalse(menu.shows("Unsaved changes"))
        assertEquals(listOf(true), saves)
        // Saving from the dialog reports true but sends no route of its own.
        assertEquals(emptyList<String>(), routes)

        reopen()
        menu.tap("Dashboard")
        menu.tap("Discard")
        assertFalse(menu.shows("Unsaved changes"))
        assertEquals(listOf(NavigateToMainGraphEvent().route), routes)
        // Discard navigates without another save, so saves still holds only the earlier true.
        assertEquals(listOf(true), saves)
    }
}
