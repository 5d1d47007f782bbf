/*
 * Holds the password-reset form state, which is the entered email plus loading, email-error and
 * dialog flags, in the StateViewModel base, and runs its coroutines in the injected scope.
 */
package com.prirelia.onboarding.presentation.forgetassword

import validation.EmailValidator
import kotlinx.coroutines.CoroutineScope
import app.ui.StateViewModel
import app.ui.UiState
import usecase.ResetPasswordUseCase

class ForgetPasswordViewModel(
    val viewModelScope: CoroutineScope,
    private val authRepository: EmailValidator,
    val navigator: ResetPasswordUseCase,
) : StateViewModel<ForgetPasswordViewModel.ViewState, ForgetPasswordViewModel.Event>(ViewState()) {

    override fun getScope() = viewModelScope

    sealed interface Event {
        object Dismiss : Event
    }

    data class ViewState(
        val email: String = "",
        val showLoading: Boolean = false,
        val showEmailError: Boolean = false,
        val isErrorDialogVisible: Boolean = false,
        val isConfirmationDialogVisible: Boolean = false,
    ) : UiState {
        /**
         * Computed once per copy: a blank email such as "  " or a shown email error leaves submit
         * disabled.
         */
        val isSubmitEnabled: Boolean = email.isNotBlank() && showEmailError.not()
    }
}
