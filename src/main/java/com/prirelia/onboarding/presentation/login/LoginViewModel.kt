package com.prirelia.onboarding.presentation.login

import account.LoginRepository
import analytics.Analytics
import kotlinx.coroutines.CoroutineScope
import navigation.NavigationDispatcher
import app.ui.StateViewModel
import app.ui.UiState
import usecase.IsPremiumPlanEnabledUseCase

internal class LoginViewModel(
    override val viewModelScope: CoroutineScope,
    private val navigator: NavigationDispatcher,
    private val loginRepository: LoginRepository,
    private val analytics: Analytics,
    private val isPremiumPlanEnabledUseCase: IsPremiumPlanEnabledUseCase,
) : StateViewModel<LoginViewModel.ViewState, LoginViewModel.Event>(ViewState()) {

    sealed interface Event {
        object NavigateBack : Event
        object Register : Event
    }

    /**
     * Every field has a default, so ViewState() serves as the initial state.
     */
    data class ViewState(
        val showLoading: Boolean = false,
        val showPassword: Boolean = false,
        val showLoginError: Boolean = false,
        val showNetworkConnectionErrorDialog: Boolean = false,
        val enableDevelopment: Boolean = false,
        val showDeveloperDialog: Boolean = false,
        val password: String = "",
        val email: String = "",
    ) : UiState {
        /**
         * Recomputed for every copied state. A whitespace-only email or password keeps login
         * disabled, and email format is not checked here.
         */
        val isLoginEnabled: Boolean = password.isNotBlank() && email.isNotBlank()
    }
}
