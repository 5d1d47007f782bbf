/*
 * Drives the login screen: email and password edits are copied into the state, and a click
 * snapshots the form and shows loading. It then asks the repository to log in inside a coroutine
 * on the injected scope. When that returns, it clears loading, flags an error on failure and
 * dispatches navigation on success.
 */
package com.prirelia.onboarding.presentation.login

import analytics.Analytics
import app.result.Result
import data.repository.IdentityRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.NavigateToMainGraphEvent
import navigation.NavigationDispatcher
import app.ui.StateViewModel
import app.ui.UiState
import usecase.IsPremiumPlanEnabledUseCase

internal class LoginViewModel(
    private val viewModelScope: CoroutineScope,
    private val navigator: NavigationDispatcher,
    private val loginRepository: IdentityRepositoryImpl,
    private val analytics: Analytics,
    private val isPremiumPlanEnabledUseCase: IsPremiumPlanEnabledUseCase,
) : StateViewModel<LoginViewModel.ViewState, LoginViewModel.Event>(ViewState()) {

    override fun getScope() = viewModelScope

    fun onEmailChanged(email: String) = updateState { it.copy(email = email) }

    fun onPasswordChanged(password: String) = updateState { it.copy(password = password) }

    // A successful login keeps the token (IdentityRepositoryImpl) and leaves onboarding for the main graph.
    fun onLoginClicked() {
        // The snapshot fixes which credentials are sent, so edits made while the request runs do
        // not change it.
        val form = mutableState.value
        setState(form.copy(showLoading = true, showLoginError = false))
        viewModelScope.launch {
            // Any result other than ImageResponseSuccess counts as a failed login.
            val loggedIn = loginRepository.login(form.email, form.password) is Result.ImageResponseSuccess
            // Applied to the current state rather than the snapshot, so edits typed during loading
            // survive.
            updateState { it.copy(showLoading = false, showLoginError = !loggedIn) }
            if (loggedIn) navigator.navigate(NavigateToMainGraphEvent())
        }
    }

    sealed interface Event {
        object NavigateBack : Event
        object Register : Event
    }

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
         * Both fields must hold a non-whitespace character; for example, email "a" with password "
         * " gives false.
         */
        val isLoginEnabled: Boolean = password.isNotBlank() && email.isNotBlank()
    }
}
