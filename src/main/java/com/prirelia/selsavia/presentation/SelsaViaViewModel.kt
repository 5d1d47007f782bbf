/*
 * Backs a screen for starting a new painting, holding a ViewState that changes only through
 * updateState or setState from StateViewModel. On construction it starts four jobs in the given
 * scope: following the user's unit of measure, reading the premium and painting-limit checks,
 * connecting billing and loading plan prices, and listening for purchase events. UI callbacks edit
 * the state or navigate, and one-off signals go out as UiEvent through mutableEvents. The limit
 * dialog leads through onUpgradePlanClicked to the subscription dialog, where startPurchase runs
 * the purchase.
 */
package com.prirelia.selsavia.presentation

import android.app.Activity
import androidx.annotation.DrawableRes
import app.model.CreationMode
import app.model.BackgroundTemplate
import app.model.CanvasSize
import app.model.UnitOfMeasure
import app.ui.StateViewModel
import app.ui.UiState
import billing.BillingService
import com.prirelia.glaze.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import navigation.NavigationDispatcher
import usecase.CanUserAddSelsaViaUseCase
import usecase.IsPremiumPlanEnabledUseCase
import domain.UserRepository as UserProvider
import java.util.UUID
import routes.PaintingRoute

class SelsaViaViewModel(
    viewModelScope: CoroutineScope,
    private val navigator: NavigationDispatcher,
    private val billingService: BillingService,
    private val canUserAddSelsaViaUseCase: CanUserAddSelsaViaUseCase,
    private val isPremiumPlanEnabledUseCase: IsPremiumPlanEnabledUseCase,
    userRepository: UserProvider,
) : StateViewModel<SelsaViaViewModel.ViewState, SelsaViaViewModel.UiEvent>(SelsaViaViewModel.ViewState()) {

    /**
     * The same scope as viewModelScope, kept so getScope can hand it to the base class.
     */
    private val scope: CoroutineScope = viewModelScope

    override fun getScope() = scope

    init {
        // Each user emission replaces only unitOfMeasure, so other fields set meanwhile are kept.
        userRepository.getUserFlow()
            .onEach { user -> updateState { it.copy(unitOfMeasure = user.unitOfMeasure) } }
            .launchIn(viewModelScope)
        // Both checks run one after the other in this coroutine, and a single update writes both
        // flags.
        viewModelScope.launch {
            val canAddSelsaVia = canUserAddSelsaViaUseCase.canUserAddSelsaVia()
            val isPremiumPlanEnabled = isPremiumPlanEnabledUseCase.isPremiumPlanEnabled()
            updateState {
                it.copy(
                    isPremiumContentEnabled = isPremiumPlanEnabled,
                    showReachedPaintingsLimitDialog = !canAddSelsaVia
                )
            }
        }
        viewModelScope.launch {
            // queryPrices runs only after startConnection returns, since both are sequential in
            // one coroutine.
            billingService.startConnection()
            val plans = billingService.queryPrices()
            // A missing key yields an empty string, matching the ViewState default, so the UI
            // shows a blank price instead of failing.
            val montlyPlanPrice = plans["premium-month"] ?: ""
            val yearlyPlanPrice = plans["premium-year"] ?: ""
            updateState {
                it.copy(montlyPlanPrice = montlyPlanPrice, yearlyPlanPrice = yearlyPlanPrice)
            }
        }
        // Every purchase event, whatever its content, re-runs refreshPremiumState.
        billingService.getPurchaseEvents()
            .onEach { refreshPremiumState() }
            .launchIn(viewModelScope)
    }

    // Re-reads the premium status after a purchase update and offers premium when no new painting may be added.
    private suspend fun refreshPremiumState() {
        val isPremiumPlanEnabled = isPremiumPlanEnabledUseCase.isPremiumPlanEnabled()
        setState(state.value.copy(isPremiumContentEnabled = isPremiumPlanEnabled))
        val canAddSelsaVia = canUserAddSelsaViaUseCase.canUserAddSelsaVia()
        if (!canAddSelsaVia) {
            mutableEvents.emit(UiEvent.ShowPremiumOffer)
        }
    }

    fun onPaintingNameChanged(name: String) = updateState { it.copy(textFieldValue = name) }

    fun onCanvasTypeSelected(type: ViewState.CanvasType) = updateState { it.copy(selectedCanvasType = type) }

    fun onCanvasSizeSelected(size: CanvasSize) = updateState { it.copy(selectedCanvasSize = size) }

    /** Opens an empty canvas of the chosen type, size and title, or the limit dialog when no painting may be added. */
    fun onStartPaintingClicked() {
        scope.launch {
            if (!canUserAddSelsaViaUseCase.canUserAddSelsaVia()) {
                updateState { it.copy(showReachedPaintingsLimitDialog = true) }
                return@launch
            }
            // Read after the limit check has resumed, so the route uses the title, type and size
            // current at that moment.
            val state = state.value
            // Each click makes a fresh random UUID, so two starts never share an id.
            navigator.navigate(
                PaintingRoute(
                    CreationMode.EMPTY_CANVAS, UUID.randomUUID().toString(), state.selectedCanvasSize.width, state.selectedCanvasSize.height,
                    state.textFieldValue, com.prirelia.domain.models.CanvasType.values()[state.selectedCanvasType.ordinal],
                ),
            )
        }
    }

    /**
     * One update hides the limit dialog and shows the subscription dialog, so the two are not
     * shown together.
     */
    fun onUpgradePlanClicked() = updateState { it.copy(showReachedPaintingsLimitDialog = false, showSubscriptionDialog = true) }

    fun onReachedPaintingsLimitCancelClicked() {
        updateState { it.copy(showReachedPaintingsLimitDialog = false) }
        // emit suspends, so the event is sent from a coroutine after the dialog flag is cleared.
        scope.launch { mutableEvents.emit(UiEvent.DismissEvent) }
    }

    /**
     * Replaces the whole state with the caller's copy rather than changing one field.
     */
    fun markPlanSelected(state: ViewState) = setState(state)

    suspend fun startPurchase(activity: Activity, productId: String) = billingService.buy(productId, activity)

    fun onDismissSubscriptionDialogClicked() = updateState { it.copy(showSubscriptionDialog = false) }

    sealed interface UiEvent {

        object ShowPremiumOffer : UiEvent

        object DismissEvent : UiEvent

        data class ChangeMainBackground(val selectedBackground: BackgroundTemplate) : UiEvent

    }

    /**
     * Defaults give a landscape canvas of TYPE_1 titled "Untitled" in centimetres, with no dialogs
     * and blank prices.
     */
    data class ViewState(
        val unitOfMeasure: UnitOfMeasure = UnitOfMeasure.CM,
        val textFieldValue: String = "Untitled",
        val selectedCanvasType: CanvasType = CanvasType.TYPE_1,
        val selectedCanvasSize: CanvasSize = CanvasSize.Landscape.INSTANCE,
        val isPremiumContentEnabled: Boolean = false,
        val showReachedPaintingsLimitDialog: Boolean = false,
        val showSubscriptionDialog: Boolean = false,
        val montlyPlanPrice: String = "",
        val yearlyPlanPrice: String = "",
    ) : UiState {

        /**
         * Computed anew for each copy; a title of only spaces gives false.
         */
        val hasTextFieldValue: Boolean = textFieldValue.isNotBlank()

        val selectableCanvasTypes: List<CanvasType> = CanvasType.values().toList()
        val selectableCanvasSizes: List<CanvasSize> = listOf(
            CanvasSize.Square.INSTANCE,
            CanvasSize.Portrait.INSTANCE,
            CanvasSize.Landscape.INSTANCE
        )

        /**
         * Each type carries the drawable used for its selection button.
         */
        enum class CanvasType(@DrawableRes val drawableRes: Int) {
            TYPE_1(R.drawable.canvas_button_background),
            TYPE_2(R.drawable.wood_button_background)
        }
    }

}
