/*
 * Backs a profile screen. The state starts as Loading and turns into Loaded when
 * preferencesStore's user flow first emits. After that, each new user, and each purchase event
 * from billingService, is copied onto the current Loaded state. User actions only change a Loaded
 * state, so they do nothing until the first user arrives. The calls that can fail run in
 * viewModelScope and show the error dialog on Result.Failure. A successful delete or logout emits
 * Event.Empty.
 */
package com.prirelia.main.presentation.myprofile

import billing.BillingService
import com.prirelia.glaze.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.result.Result
import app.session.logout
import app.model.UnitOfMeasure
import navigation.NavigationDispatcher
import domain.UserRepository
import app.session.SessionHolder
import app.session.SessionManager
import app.session.UserRepositoryHolder
import app.ui.StateViewModel
import usecase.ConfigRepository
import usecase.EventTracker
import usecase.IsPremiumPlanEnabledUseCase

private typealias LoadedState = MyProfileViewModel.UiState.Loaded

internal class MyProfileViewModel(
    private val viewModelScope: CoroutineScope,
    private val navigator: NavigationDispatcher,
    private val userRepository: SessionManager,
    private val preferencesStore: UserRepository,
    private val profileRepository: UserRepositoryHolder,
    private val accountRepository: SessionHolder,
    private val eventTracker: EventTracker,
    private val configRepository: ConfigRepository,
    private val premiumChecker: IsPremiumPlanEnabledUseCase,
    internal val billingService: BillingService,
) : StateViewModel<MyProfileViewModel.UiState, MyProfileViewModel.Event>(
    UiState.Loading
) {
    override fun getScope(): CoroutineScope = viewModelScope

    /**
     * Read only when the first Loaded state is built, under "premium-month" and "premium-year". A
     * missing key gives an empty string. Later changes never reach an existing Loaded state,
     * because the user-flow updates do not copy the price fields.
     */
    internal var prices: Map<String, String> = emptyMap()

    init {
        preferencesStore.getUserFlow()
            .onEach { user ->
                val isPremiumEnabled = premiumChecker.isPremiumPlanEnabled()
                // Only isStudent == false counts as free. True and null both give false, so for
                // example a null flag hides the premium row whatever isPremiumPlanEnabled returns.
                val isFreeUser = when (user.isStudent) {
                    true  -> false
                    false -> true
                    null  -> false
                }

                // The first emission replaces Loading. Later emissions copy onto the current
                // Loaded state, so the dialog flags, showLoading and the prices carry over.
                if (mutableState.value is UiState.Loading) {
                    setState(
                        LoadedState(
                            email = user.email,
                            selectedUnit = user.unitOfMeasure,
                            emailVisible = user.isStudent == false,
                            accountActionsVisible = user.isStudent == false,
                            showPremiumPlanRow = !isPremiumEnabled && isFreeUser,
                            montlyPlanPrice = prices["premium-month"] ?: "",
                            yearlyPlanPrice = prices["premium-year"] ?: ""
                        )
                    )
                } else {
                    val currentState = mutableState.value
                    if (currentState is LoadedState) {
                        setState(
                            currentState.copy(
                                email = user.email,
                                selectedUnit = user.unitOfMeasure,
                                emailVisible = user.isStudent == false,
                                accountActionsVisible = user.isStudent == false,
                                showPremiumPlanRow = !isPremiumEnabled && isFreeUser
                            )
                        )
                    }
                }
            }.launchIn(viewModelScope)

        billingService.getPurchaseEvents()
            .onEach {
                // Runs on every purchase event, whatever its payload.
                updatePremiumState()
            }
            .launchIn(viewModelScope)
    }

    /**
     * Sets the premium row only from isPremiumPlanEnabled, with no isStudent check, and also
     * clears showLoading. It does nothing while the state is Loading.
     */
    private suspend fun updatePremiumState() {
        val isPremiumEnabled = premiumChecker.isPremiumPlanEnabled()
        val isFreeUser = !isPremiumEnabled

        val currentState = mutableState.value
        if (currentState is LoadedState) {
            setState(
                currentState.copy(
                    showLoading = false,
                    showPremiumPlanRow = isFreeUser
                )
            )
        }
    }

    sealed interface Event {
        object Empty : Event
    }

    sealed interface UiState : app.ui.UiState {
        object Loading : UiState
        data class Loaded(
            val email: String,
            val selectedUnit: UnitOfMeasure,
            val showLoading: Boolean = false,
            val enabledButton: Boolean = false,
            val showDeleteDialog: Boolean = false,
            val emailVisible: Boolean = false,
            val accountActionsVisible: Boolean = false,
            val errorDialogVisible: Boolean = false,
            val showPremiumPlanRow: Boolean = false,
            val isExitDialogVisible: Boolean = false,
            val isLoggingOutDialogVisible: Boolean = false,
            val showResetPasswordLoading: Boolean = false,
            val isResetPasswordDialogVisible: Boolean = false,
            val showSubscriptionDialog: Boolean = false,
            val montlyPlanPrice: String = "",
            val yearlyPlanPrice: String = "",
        ) : UiState {
            /**
             * Simply the negation of showPremiumPlanRow, so a user whose row is hidden because
             * isStudent is true or null also reads as premium here.
             */
            val userIsPremium get() = !showPremiumPlanRow

            /**
             * Computed at construction, and every copy() constructs a new instance, so the label
             * follows each change to showPremiumPlanRow.
             */
            val emailRowLabelRes: Int =
                when (showPremiumPlanRow) {
                    true -> R.string.main_screen_my_profile_dialog_email_row_base_plan
                    false -> R.string.main_screen_my_profile_dialog_email_row_premium_plan
                }
        }
    }

    /** Applies [change] to a Loaded state; does nothing while Loading. */
    private fun updateLoaded(change: (LoadedState) -> LoadedState) {
        val currentState = mutableState.value
        if (currentState is LoadedState) setState(change(currentState))
    }

    fun onErrorDialogDismissed() = updateLoaded { it.copy(errorDialogVisible = false) }

    fun onResetPasswordClicked() = updateLoaded { it.copy(isResetPasswordDialogVisible = true) }

    fun onDismissResetPasswordClicked() = updateLoaded { it.copy(isResetPasswordDialogVisible = false) }

    /** Sends the password reminder to the user's email while the dialog shows its loading state. */
    fun onConfirmResetPasswordClicked() {
        // Returns while the state is Loading, so no request is sent before an email is known.
        // enabledButton stays true while the request runs.
        val email = (mutableState.value as? LoadedState)?.email ?: return
        updateLoaded { it.copy(enabledButton = true) }
        viewModelScope.launch {
            val failed = accountRepository.session.remindPassword(email) is Result.Failure
            // The reset dialog closes either way, and the error dialog shows only when
            // remindPassword returned Result.Failure.
            updateLoaded { it.copy(enabledButton = false, isResetPasswordDialogVisible = false, errorDialogVisible = failed) }
        }
    }

    fun onUnitChanged() {
        // CM becomes INCH and any other unit becomes CM. No state is set here; selectedUnit
        // changes only when the user flow emits again.
        val unit = (mutableState.value as? LoadedState)?.selectedUnit ?: return
        viewModelScope.launch {
            profileRepository.userRepository.cacheUser(if (unit == UnitOfMeasure.CM) UnitOfMeasure.INCH else UnitOfMeasure.CM)
        }
    }

    fun showDeleteUserDialog() = updateLoaded { it.copy(showDeleteDialog = true) }

    /**
     * Same effect as dismissDeleteDialog.
     */
    fun hideDeleteUserDialog() = dismissDeleteDialog()

    /** Deletes the account (which ends the session); success hides the dialog through Event.Empty. */
    fun onDeleteUser() {
        updateLoaded { it.copy(showDeleteDialog = false, showLoading = true) }
        viewModelScope.launch {
            val failed = accountRepository.session.deleteAccount() is Result.Failure
            updateLoaded { it.copy(showLoading = false, errorDialogVisible = failed) }
            // Emitted only after the state update, so a collector sees showLoading already false.
            if (!failed) mutableEvents.emit(Event.Empty)
        }
    }

    /** Logs out; success hides the dialog through Event.Empty. */
    fun onConfirmLoggingOutClicked() {
        updateLoaded { it.copy(isLoggingOutDialogVisible = false, showLoading = true) }
        viewModelScope.launch {
            // logout is an extension from app.session called on the SessionManager, and it follows
            // the same failure and Event.Empty path as onDeleteUser.
            val failed = userRepository.logout() is Result.Failure
            updateLoaded { it.copy(showLoading = false, errorDialogVisible = failed) }
            if (!failed) mutableEvents.emit(Event.Empty)
        }
    }

    fun onUpgradePlanClicked() = updateLoaded { it.copy(showSubscriptionDialog = true) }

    fun onDismissSubscriptionDialogClicked() = updateLoaded { it.copy(showSubscriptionDialog = false) }

    /**
     * Like updateLoaded, it is a no-op while Loading.
     */
    fun dismissDeleteDialog() {
        val currentState = mutableState.value
        if (currentState is LoadedState) {
            setState(currentState.copy(showDeleteDialog = false))
        }
    }

    /**
     * Clears only showLoading and leaves all dialog flags as they are.
     */
    fun hideLoading() {
        val currentState = mutableState.value
        if (currentState is LoadedState) {
            setState(currentState.copy(showLoading = false))
        }
    }
}
