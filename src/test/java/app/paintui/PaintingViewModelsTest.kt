/*
 * Unit tests of the painting screen's smaller view models: help dialog paging, the menu's confirm
 * dialog, the top bar's tool groups and popups, and the colour picker's drag, drop and medium.
 * Every view model runs on an unconfined scope, so its state changes and emissions happen inside
 * the calls that trigger them. Events and navigation are captured by starting an undispatched
 * async or launch before the triggering call, so the first emission is already being collected.
 * NoPurchases is a billing service with no purchases and no prices, which connects and never buys;
 * the top bar tests in another package reuse it.
 */
package app.paintui

import app.navmenu.MenuPopupEvent
import app.palette.event.SelectColor
import app.palette.event.SetMedium
import app.palette.ui.ColorDragEndRef
import app.palette.ui.ColorDragStartRef
import app.palette.ui.ColorSelectedHandler
import app.painting.EngineAssets
import com.prirelia.glaze.R
import com.prirelia.painting.presentation.component.helpdialog.HelpDialogViewModel
import com.prirelia.painting.presentation.component.helpdialog.HelpDialogViewModel.HelpDialogViewState
import com.prirelia.painting.presentation.component.menu.NavigationMenuPopupViewModel
import com.prirelia.painting.presentation.component.menu.NavigationMenuPopupViewModel.NavigationMenuViewState
import com.prirelia.painting.presentation.component.topbar.TopBarViewModel
import com.prirelia.painting.presentation.component.topbar.TopBarViewModel.TopBarEvent
import com.prirelia.painting.presentation.component.topbar.TopBarViewModel.ViewState.Icon
import com.prirelia.painting.presentation.palette.ColorSelectionViewModel
import data.TestApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import navigation.NavigateToMainGraphEvent
import navigation.NavigationDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import palette.ColorPalette
import presets.PresetType
import repository.ColorRepository
import ui.topbar.EventCollector

@RunWith(RobolectricTestRunner::class)
class PaintingViewModelsTest {
    /**
     * Unconfined coroutines start in the caller's thread and run until their first suspension, so
     * each assertion can follow its call directly, without waiting.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @Test
    fun helpDialogStepsThroughEightPagesEndingOnDone() {
        val viewModel = HelpDialogViewModel(scope)
        with(viewModel.state.value) {
            // A new help dialog shows page "1" of "8", with no way back and Next as its button.
            assertEquals("1" to "8", displayedPageNumber to pageCountText)
            assertFalse(hasPreviousPage)
            assertEquals(R.string.help_dialog_cta_button_next, ctaTextRes)
        }
        // Setting the state straight to page 7 shows the menu page, enables going back, and turns
        // the button into Done.
        viewModel.setState(HelpDialogViewState(7))
        with(viewModel.state.value) {
            assertEquals(HelpDialogViewState.InfoPage.MenuPage, displayedInformation)
            assertEquals(R.string.menu_name, displayedInformation.info.nameRes)
            assertTrue(hasPreviousPage)
            assertEquals(R.string.help_dialog_cta_button_done, ctaTextRes)
        }
    }

    @Test
    fun menuConfirmDialogCancelsOrDiscardsToTheDashboard() = runBlocking {
        val navigator = NavigationDispatcher()
        val viewModel = NavigationMenuPopupViewModel(scope, navigator)
        viewModel.setState(NavigationMenuViewState.withDialogVisible(viewModel.state.value, true))
        viewModel.updateState(MenuPopupEvent.DISMISS)
        // Dismissing the menu resets its state to the default, which also hides the confirm
        // dialog.
        assertEquals(NavigationMenuViewState(), viewModel.state.value)

        viewModel.setState(NavigationMenuViewState.withDialogVisible(viewModel.state.value, true))
        val route = async(start = CoroutineStart.UNDISPATCHED) { navigator.getDestinations().first().route }
        // Discarding navigates to the main graph and resets the menu state as well.
        viewModel.onDiscardRequest()
        assertEquals(NavigateToMainGraphEvent().route, withTimeout(1_000) { route.await() })
        assertEquals(NavigationMenuViewState(), viewModel.state.value)
    }

    @Test
    fun topBarSelectsTheDefaultToolAndSwitchesGroups() = runBlocking {
        val app = TestApp()
        try {
            val viewModel = TopBarViewModel(scope, app.isPremium, PresetType.HOG_M, NoPurchases)
            // The starting preset chooses its group, here Hog for HOG_M; a fresh app is not
            // premium.
            assertEquals(Icon.ToolGroup.Hog, viewModel.state.value.selectedToolGroup)
            assertEquals(PresetType.HOG_M, viewModel.state.value.activeSelectedPaintingToolSize.tool)
            assertFalse(viewModel.state.value.isPremiumPlan)

            val event = async(start = CoroutineStart.UNDISPATCHED) { viewModel.events.first() }
            viewModel.onIconSelected(Icon.ToolGroup.Sobol)
            // Switching to the Sobol group emits a tool change to SOBOL_S and makes Sobol the
            // selected group.
            assertEquals(TopBarEvent.SelectedToolChanged(PresetType.SOBOL_S), withTimeout(1_000) { event.await() })
            assertEquals(Icon.ToolGroup.Sobol, viewModel.state.value.selectedToolGroup)

            viewModel.onIconSelected(Icon.LimitedToolsPopup)
            viewModel.onIconSelected(Icon.PopupInfo)
            assertTrue(viewModel.state.value.isPopupInfo)
            // Only one of the two popup flags stays set: selecting the info popup after the
            // limited-tools popup clears the latter.
            assertFalse(viewModel.state.value.isLimitedToolsPopup)

            val large = Icon.ToolGroup.Hog.tools[2]
            viewModel.onPopupClicked(Icon.ToolGroup.Hog)
            assertEquals(Icon.ToolGroup.Hog, viewModel.state.value.visibleTopBarPopup)
            val tools = mutableListOf<PresetType>()
            // Events are forwarded into tools only while this collector runs; cancelling it right
            // after the size pick ensures exactly one event is counted.
            val forwarding = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { viewModel.events.collect(EventCollector { tools += it }) }
            viewModel.onToolSizeSelected(large, Icon.ToolGroup.Hog)
            forwarding.cancel()
            assertEquals(listOf(PresetType.HOG_L), tools)
            viewModel.onPopupClicked(Icon.ToolGroup.Sobol)
            viewModel.onPopupClicked(Icon.ToolGroup.Hog)
            // Switching the popup to Sobol and back to Hog keeps the large Hog size, so each group
            // remembers its last size.
            assertEquals(large, viewModel.state.value.activeSelectedPaintingToolSize)

            viewModel.onPopupClicked(Icon.Menu)
            assertTrue(viewModel.state.value.isMenuOpen)
            viewModel.onDismissTopBarPopup()
            assertEquals(null, viewModel.state.value.visibleTopBarPopup)
            viewModel.onInfoIconClicked()
            viewModel.onLogoClicked()
            // The info popup and the credits can both be visible at once, and neither closes the
            // other.
            assertTrue(viewModel.state.value.showPopupInfo && viewModel.state.value.isCreditsVisible)
        } finally {
            app.close()
        }
    }

    @Test
    fun paletteStartsOnIvoryBlackAndMixesWithTheMedium() {
        val measures = EngineAssets(RuntimeEnvironment.getApplication()).measures
        val viewModel = ColorSelectionViewModel(scope, ColorRepository(measures), ColorPalette(measures))
        with(viewModel.state.value) {
            // At the start, the picker row and the base plan's colours hold the same ids, and
            // Graphite, P001, is the last of all colours.
            assertEquals(ColorPalette.pickerIds, pickerColors.map { it.id })
            assertEquals(ColorPalette.pickerIds, basePlanColors.map { it.id })
            assertEquals("P001", allColors.last().id)
            assertEquals("E119", selectedColor.id)
            assertEquals(R.drawable.paint_e119, selectedColor.colorRes)
            assertFalse(hasDraggedItem)
        }
        // Starting a drag from the third picker colour makes E112 the dragged item; ending the
        // drag clears it.
        ColorDragStartRef(viewModel).invoke(viewModel.state.value.pickerColors[2])
        assertEquals("E112", viewModel.state.value.draggedItem?.id)
        assertTrue(viewModel.state.value.hasDraggedItem)
        ColorDragEndRef(viewModel).invoke()
        assertFalse(viewModel.state.value.hasDraggedItem)

        val white = viewModel.colorRepository.getColor("E101", 1f)
        // The red channel of E101 at medium 1 must lie within 0.01 of 0xF4 / 255.
        assertEquals(0xF4 / 255f, white.red, 0.01f)
        val thinned = viewModel.colorRepository.getColor("E119", 0.5f)
        assertTrue(thinned.red > 0x1E / 255f)
    }

    @Test
    fun paletteDropsReplaceSlotsAndThePickerSetsColourAndMedium() {
        val measures = EngineAssets(RuntimeEnvironment.getApplication()).measures
        val viewModel = ColorSelectionViewModel(scope, ColorRepository(measures), ColorPalette(measures))
        val graphite = viewModel.state.value.allColors.last()
        val reported = mutableListOf<String>()
        // The handler records every id reported to it and returns null.
        val drop = ColorSelectedHandler(viewModel) { reported += it; null }
        // Slot 0 held E101, which is not the current paint, so Graphite replaces it while E119
        // stays selected and nothing is reported.
        drop.invoke(graphite, 0)
        assertEquals(listOf("P001", "E105"), viewModel.state.value.pickerColors.take(2).map { it.id })
        assertEquals("E119", viewModel.state.value.selectedColor.id)
        // Slot 6 holds the current paint, E119, so dropping Graphite there also selects it, and
        // this is the only drop reported.
        drop.invoke(graphite, 6)
        assertEquals("P001", viewModel.state.value.selectedColor.id)
        assertEquals(listOf("P001"), reported)

        viewModel.onEvent(SetMedium(0.4f))
        viewModel.onEvent(SelectColor("E105"))
        // Selecting a different colour keeps the medium that was set, here 0.4.
        assertEquals("E105" to 0.4f, viewModel.state.value.selectedColor.id to viewModel.state.value.medium)
        viewModel.onEvent(SelectColor("E105"))
        // Selecting the current colour again resets the medium to 1.
        assertEquals(1f, viewModel.state.value.medium)
    }

    /**
     * Billing service with no purchase events and no prices; it reports a successful connection
     * and never buys.
     */
    internal object NoPurchases : billing.BillingService {
        override fun getPurchaseEvents() = MutableSharedFlow<Unit>()
        override suspend fun queryPrices() = emptyMap<String, String>()
        override suspend fun startConnection() = true
        override suspend fun buy(productId: String, activity: android.app.Activity) = false
    }
}
