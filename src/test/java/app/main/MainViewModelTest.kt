/*
 * Tests MainViewModel against a TestApp whose backend, caches and stores back a real
 * SessionManager, with the view model's coroutines on Dispatchers.Unconfined so each call finishes
 * its synchronous work before it returns. The first two tests check page selection, navigation
 * events and dialog flags in the state. The last two run a logout against app.backend and wait on
 * the state flow until isLogoutInProgress clears before checking the outcome. app is closed after
 * each test.
 */
package app.main

import app.model.BackgroundTemplate
import app.session.SessionManager
import com.prirelia.main.presentation.MainViewModel
import com.prirelia.main.presentation.MainViewModel.NavigationEvent
import com.prirelia.main.presentation.MainViewModel.ViewState.PageItem
import data.TestApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import navigation.NavigationDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    private val app = TestApp()
    /**
     * The four stores are handed over as a set; the logout test then reads the auth store and the
     * user cache to see that the session is gone.
     */
    private val session = SessionManager(
        app.fileStore, app.identity, setOf(app.userCache, app.paintingCache, app.authStore, app.fileStore), app.paintingRepository,
    )
    private val viewModel = MainViewModel(CoroutineScope(Dispatchers.Unconfined), NavigationDispatcher(), session, null)
    /**
     * This is a getter, so each use reads the current state rather than a value captured when the
     * test was built.
     */
    private val state get() = viewModel.state.value

    @After
    fun close() = app.close()

    @Test
    fun pagesOpenTheirRoutesAndSelectionResetsTheBackground() = runBlocking {
        assertEquals(listOf(PageItem.DashboardItem, PageItem.SelsaViaItem, PageItem.MyGalleryItem, PageItem.EducationalItem), state.pages)
        // UNDISPATCHED starts collecting at once, so first() is already waiting when the click on
        // the next line emits, and the event cannot be missed.
        val event = async(start = CoroutineStart.UNDISPATCHED) { viewModel.events.first() }
        viewModel.onOpenScreenClicked(PageItem.MyGalleryItem)
        // The one-second timeout turns a missing event into a failure rather than a hang.
        assertEquals(NavigationEvent.OpenMyGallery, withTimeout(1_000) { event.await() })

        BackgroundChangedReference(viewModel).invoke(BackgroundTemplate.BLUE_BACKGROUND_WITH_CANVAS_2)
        // The second canvas template sets selectedBackground to 2, and selecting a page afterwards
        // must put it back to 1, so page selection is what resets the background.
        assertEquals(2, state.selectedBackground)
        viewModel.setSelectedPage(PageItem.MyGalleryItem)
        assertEquals(PageItem.MyGalleryItem, state.selectedPage)
        assertEquals(1, state.selectedBackground)
    }

    @Test
    fun eachDialogOpensAndClosesAloneKeepingThePage() {
        viewModel.setSelectedPage(PageItem.SelsaViaItem)
        // opened captures the whole state once a page is chosen; each copy below differs from it
        // in a single flag, so equality proves that each dialog opens alone and the page stays
        // SelsaViaItem.
        val opened = state
        viewModel.onLogoClicked()
        assertEquals(opened.copy(isCreditsVisible = true), state)
        viewModel.onCreditsAppDialogClicked()
        viewModel.onShowMyProfileDialogClicked()
        assertEquals(opened.copy(isMyProfileDialogVisible = true), state)
        viewModel.onDismissMyProfileDialogClicked()
        viewModel.onShowExitDialogClicked()
        assertEquals(opened.copy(isExitDialogVisible = true), state)
        viewModel.onDismissExitDialogClicked()
        // The error dialog has no opener here, so its flag is set directly through setState before
        // it is confirmed.
        viewModel.setState(opened.copy(isErrorDialogVisible = true))
        viewModel.onConfirmErrorDialogClicked()
        // After every close the state must equal opened again, so no dialog flag is left behind.
        assertEquals(opened, state)
    }

    @Test
    fun confirmedExitLogsOutAndClearsTheSession() = runBlocking {
        app.loggedIn()
        assertTrue(app.authStore.hasSessionFlow.first())
        viewModel.onShowExitDialogClicked()
        viewModel.onConfirmExitDialogClicked()
        // This waits on the flow itself for isLogoutInProgress to clear, because the logout runs
        // against app.backend; 10 s bounds the wait.
        withTimeout(10_000) { viewModel.state.first { !it.isLogoutInProgress } }
        assertFalse(state.isExitDialogVisible || state.showNetworkConnectionErrorDialog)
        assertFalse(app.authStore.hasSessionFlow.first())
        // An empty token set on the backend shows that the logout reached the server, not just
        // local state.
        assertTrue(app.backend.tokens.isEmpty())
        assertEquals("", app.userCache.state.value.email)
    }

    @Test
    fun exitWithoutTheServerOpensTheOfflineDialog() = runBlocking {
        app.loggedIn()
        // Closing the backend before the confirm makes the logout fail, and the state must then
        // show the network dialog with the exit dialog closed.
        app.backend.close()
        viewModel.onShowExitDialogClicked()
        viewModel.onConfirmExitDialogClicked()
        withTimeout(10_000) { viewModel.state.first { !it.isLogoutInProgress } }
        assertTrue(state.showNetworkConnectionErrorDialog)
        assertFalse(state.isExitDialogVisible)
        viewModel.onOfflineErrorDialogClicked()
        assertFalse(state.showNetworkConnectionErrorDialog)
    }
}
