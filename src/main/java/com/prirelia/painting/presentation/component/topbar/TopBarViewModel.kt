/*
 * Holds and updates the painting screen's top-bar state: the active tool size, the last size
 * picked in each tool group, which popup is open, and flags for premium, credits, info and colour
 * picker. UI calls such as onIconSelected, onToolSizeSelected and onPopupClicked replace the
 * immutable ViewState through updateState or setState. Tool changes are also sent as
 * SelectedToolChanged events on mutableEvents, from coroutines in the injected scope. At start the
 * state gets the default tool's size and the premium flag, and the flag is read again on every
 * purchase event from billingService.
 */
package com.prirelia.painting.presentation.component.topbar

import androidx.annotation.DrawableRes
import billing.BillingService
import com.prirelia.glaze.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import presets.PresetType
import app.ui.StateViewModel
import app.ui.UiState
import usecase.IsPremiumPlanEnabledUseCase

/**
 * defaultPaintingTool must equal the tool of some size in one of the four groups, or the search in
 * init throws NoSuchElementException.
 */
class TopBarViewModel(
    private val viewModelScope: CoroutineScope,
    private val isPremiumPlanEnabledUseCase: IsPremiumPlanEnabledUseCase,
    private val defaultPaintingTool: PresetType,
    private val billingService: BillingService,
) : StateViewModel<TopBarViewModel.ViewState, TopBarViewModel.TopBarEvent>(
    TopBarViewModel.ViewState(),
) {

    /**
     * Every launch and the purchase-event collection below run in this injected scope, so
     * cancelling it stops them all.
     */
    override fun getScope() = viewModelScope

    init {
        /**
         * Selects the default active painting tool and associated size from the [ViewState]
         * based on the specified default painting tool.
         */
        updateState {
            // Flattens the groups' sizes in Chalk, Sobol, Hog, Cloth order and takes the first
            // whose tool equals the default; for example, HOG_L picks Hog's SizeL.
            it.run { copy(
                activeSelectedPaintingToolSize = toolGroups
                    .flatMap { toolGroup -> toolGroup.tools }
                    .first { toolSize -> toolSize.tool == defaultPaintingTool},
            ) }
        }

        // Reads the premium flag once at start, without waiting for a purchase event.
        viewModelScope.launch {
            updatePremiumState()
        }

        // Each purchase event triggers a fresh query of the use case; nothing is read from the
        // event itself, and collection lasts as long as viewModelScope.
        billingService.getPurchaseEvents()
            .onEach { updatePremiumState() }
            .launchIn(viewModelScope)
    }

    /**
     * Suspends on the use case, then copies state.value as it is at that moment, so only
     * isPremiumPlan changes.
     */
    private suspend fun updatePremiumState() {
        val isPremium = isPremiumPlanEnabledUseCase.isPremiumPlanEnabled()
        setState(state.value.copy(isPremiumPlan = isPremium))
    }

    /**
     * Tool groups swap in that group's remembered size and emit its tool, and the two popup icons
     * only set visibleTopBarPopup. Any other Icon, such as Menu or Palette, changes nothing.
     */
    fun onIconSelected(icon: ViewState.Icon) {
        when (icon) {
            is ViewState.Icon.ToolGroup -> {
                // Switches to the size last chosen for the selected tool group
                updateState {
                    it.run { copy(
                        activeSelectedPaintingToolSize = when (icon) {
                            ViewState.Icon.ToolGroup.Chalk -> selectedChalkSize
                            ViewState.Icon.ToolGroup.Sobol -> selectedSobolSize
                            ViewState.Icon.ToolGroup.Hog -> selectedHogSize
                            ViewState.Icon.ToolGroup.Cloth -> selectedClothSize
                            else -> activeSelectedPaintingToolSize
                        },
                    ) }
                }
                // Runs after updateState, so state.value already holds the size just chosen
                // and the event carries that size's tool.
                viewModelScope.launch {
                    mutableEvents.emit(
                        TopBarEvent.SelectedToolChanged(state.value.activeSelectedPaintingToolSize.tool),
                    )
                }
            }

            is ViewState.Icon.LimitedToolsPopup -> {
                setState(
                    state.value.copy(visibleTopBarPopup = icon),
                )
            }

            is ViewState.Icon.PopupInfo -> {
                setState(
                    state.value.copy(visibleTopBarPopup = icon),
                )
            }
        }
    }

    /** Opens a popup; a tool group is selected first, then its size popup opens. */
    fun onPopupClicked(popup: ViewState.Icon) {
        // Other icons skip selection, so no SelectedToolChanged event is sent for them.
        if (popup is ViewState.Icon.ToolGroup) onIconSelected(popup)
        updateState { it.copy(visibleTopBarPopup = popup) }
    }

    /**
     * With null, isLimitedToolsPopup, isPopupInfo, isMenuOpen and isPaletteOpen all become false.
     */
    fun onDismissTopBarPopup() = updateState { it.copy(visibleTopBarPopup = null) }

    /**
     * Toggles a separate flag and does not touch visibleTopBarPopup or isPopupInfo.
     */
    fun onInfoIconClicked() = updateState { it.copy(showPopupInfo = !it.showPopupInfo) }

    /** Keeps the size for its group and makes it the active one; the painting hears of its tool. */
    fun onToolSizeSelected(size: ViewState.Icon.ToolGroup.ToolSize, tool: ViewState.Icon.ToolGroup) {
        // The group to update comes from the tool argument, not from size; for example, (Sobol
        // SizeL, Sobol) sets the active size and selectedSobolSize to SOBOL_L and leaves the other
        // three groups unchanged.
        updateState {
            it.copy(
                activeSelectedPaintingToolSize = size,
                selectedChalkSize = if (tool == ViewState.Icon.ToolGroup.Chalk) size else it.selectedChalkSize,
                selectedSobolSize = if (tool == ViewState.Icon.ToolGroup.Sobol) size else it.selectedSobolSize,
                selectedHogSize = if (tool == ViewState.Icon.ToolGroup.Hog) size else it.selectedHogSize,
                selectedClothSize = if (tool == ViewState.Icon.ToolGroup.Cloth) size else it.selectedClothSize,
            )
        }
        // Wrapped in launch because emit is a suspend call and this method is not.
        viewModelScope.launch { mutableEvents.emit(TopBarEvent.SelectedToolChanged(size.tool)) }
    }

    /**
     * The logo and the credits dialog set isCreditsVisible to fixed values rather than toggling
     * it.
     */
    fun onLogoClicked() = updateState { it.copy(isCreditsVisible = true) }

    fun onCreditsDialogClicked() = updateState { it.copy(isCreditsVisible = false) }

    /** A click the top bar reports: the colour picker's flips its icon's selection, as the picker panel shows or hides. */
    fun trackEvent(event: Any) {
        // Compared with the singleton by equality; any other event is ignored.
        if (event == ColorPickerClickedEvent) updateState { it.copy(isColorPickerSelected = !it.isColorPickerSelected) }
    }

    /**
     * Singleton marker passed to trackEvent.
     */
    object ColorPickerClickedEvent

    /**
     * Immutable snapshot; every change goes through copy, which calls the constructor again, so
     * the body properties below are recomputed from the new values.
     */
    data class ViewState(
        val showLimitedToolsInformation: Boolean,
        val isPremiumPlan: Boolean,
        val showPopupInfo: Boolean,
        val isColorPickerSelected: Boolean,
        val isCreditsVisible: Boolean,
        val activeSelectedPaintingToolSize: Icon.ToolGroup.ToolSize,
        val selectedChalkSize: Icon.ToolGroup.ToolSize,
        val selectedHogSize: Icon.ToolGroup.ToolSize,
        val selectedSobolSize: Icon.ToolGroup.ToolSize,
        val selectedClothSize: Icon.ToolGroup.ToolSize,
        val visibleTopBarPopup: Icon?,
    ) : UiState  {

        /**
         * No-argument initial state: Chalk's SizeS is active, each group remembers its first size,
         * and the colour picker starts selected.
         */
        constructor() : this(
            showLimitedToolsInformation = false,
            isPremiumPlan = false,
            showPopupInfo = false,
            isColorPickerSelected = true,
            isCreditsVisible = false,
            activeSelectedPaintingToolSize = Icon.ToolGroup.Chalk.tools.first(),
            selectedChalkSize = Icon.ToolGroup.Chalk.tools.first(),
            selectedHogSize = Icon.ToolGroup.Hog.tools.first(),
            selectedSobolSize = Icon.ToolGroup.Sobol.tools.first(),
            selectedClothSize = Icon.ToolGroup.Cloth.tools.first(),
            visibleTopBarPopup = null,
        )

        /**
         * A body property, so it is not part of equals, hashCode or copy; its order decides which
         * group the init search checks first.
         */
        val toolGroups: List<Icon.ToolGroup> = listOf(
            Icon.ToolGroup.Chalk,
            Icon.ToolGroup.Sobol,
            Icon.ToolGroup.Hog,
            Icon.ToolGroup.Cloth,
        )

        /**
         * Found through ToolSize data-class equality; building a state whose active size is in no
         * group throws NoSuchElementException.
         */
        val selectedToolGroup: Icon.ToolGroup = toolGroups
            .first { activeSelectedPaintingToolSize in it.tools }

        /**
         * These flags are derived from the single visibleTopBarPopup value, so at most one of the
         * four is true at a time.
         */
        val isLimitedToolsPopup: Boolean = visibleTopBarPopup is Icon.LimitedToolsPopup
        val isPopupInfo: Boolean = visibleTopBarPopup is Icon.PopupInfo
        val isMenuOpen: Boolean = visibleTopBarPopup == Icon.Menu
        val isPaletteOpen: Boolean = visibleTopBarPopup == Icon.Palette

        interface Icon {

            /**
             * A set of sizes shown as one top-bar icon, with name and info string resources.
             */
            interface ToolGroup : Icon {
                val infoRes: Int
                val tools: List<ToolSize>
                val nameRes: Int

                /**
                 * SizeS, SizeM and SizeL differ only by type; tool picks the painting preset and
                 * iconResId the drawable.
                 */
                interface ToolSize {
                    val iconResId: Int
                    val tool: PresetType

                    data class SizeS(
                        override val tool: PresetType,
                        @DrawableRes override val iconResId: Int,
                    ) : ToolSize

                    data class SizeM(
                        override val tool: PresetType,
                        @DrawableRes override val iconResId: Int,
                    ) : ToolSize

                    data class SizeL(
                        override val tool: PresetType,
                        @DrawableRes override val iconResId: Int,
                    ) : ToolSize
                }

                /**
                 * Chalk and Cloth offer two sizes, Sobol and Hog three.
                 */
                object Chalk : ToolGroup {
                    override val nameRes: Int = R.string.chalk_name
                    override val tools: List<ToolSize> = listOf(
                        ToolSize.SizeS(PresetType.CHALK_S, R.drawable.ic_chalk_s),
                        ToolSize.SizeM(PresetType.CHALK_M, R.drawable.ic_chalk_m),
                    )
                    /**
                     * The first size's icon, here ic_chalk_s; each group derives defaultIconResId
                     * the same way.
                     */
                    val defaultIconResId: Int = tools.first().iconResId
                    override val infoRes: Int = R.string.chalk_info
                }

                object Sobol : ToolGroup {
                    override val nameRes: Int = R.string.sobol_name
                    override val tools: List<ToolSize> = listOf(
                        ToolSize.SizeS(PresetType.SOBOL_S, R.drawable.ic_sobol_s),
                        ToolSize.SizeM(PresetType.SOBOL_M, R.drawable.ic_sobol_m),
                        ToolSize.SizeL(PresetType.SOBOL_L, R.drawable.ic_sobol_l),
                    )
                    val defaultIconResId: Int = tools.first().iconResId
                    override val infoRes: Int = R.string.sobol_info
                }

                object Hog : ToolGroup {
                    override val nameRes: Int = R.string.hog_name
                    override val tools: List<ToolSize> = listOf(
                        ToolSize.SizeS(PresetType.HOG_S, R.drawable.ic_hog_s),
                        ToolSize.SizeM(PresetType.HOG_M, R.drawable.ic_hog_m),
                        ToolSize.SizeL(PresetType.HOG_L, R.drawable.ic_hog_l),
                    )
                    val defaultIconResId: Int = tools.first().iconResId
                    override val infoRes: Int = R.string.hog_info
                }

                object Cloth : ToolGroup {
                    override val nameRes: Int = R.string.cloth_name
                    override val tools: List<ToolSize> = listOf(
                        ToolSize.SizeS(PresetType.CLOTH_S, R.drawable.ic_cloth_s),
                        ToolSize.SizeM(PresetType.CLOTH_M, R.drawable.ic_cloth_m),
                    )
                    val defaultIconResId: Int = tools.first().iconResId
                    override val infoRes: Int = R.string.cloth_info
                }
            }

            /**
             * Of the non-group icons, these first two open through onIconSelected, while Menu and
             * Palette open only through onPopupClicked.
             */
            object LimitedToolsPopup : Icon

            object PopupInfo : Icon

            object Menu : Icon

            object Palette : Icon
        }
    }

    sealed interface TopBarEvent {
        /**
         * Carries only the PresetType, not the group; sent by onIconSelected and
         * onToolSizeSelected.
         */
        data class SelectedToolChanged(val tool: PresetType) : TopBarEvent
    }
}
