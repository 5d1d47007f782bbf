package com.prirelia.onboarding.presentation.forgetassword

import auth.AuthRepository
import kotlinx.coroutines.CoroutineScope
import app.ui.StateViewModel
import app.ui.UiState
import usecase.ForgetPasswordNavigator

internal class ForgetPasswordViewModel(
    override val viewModelScope: CoroutineScope,
    private val authRepository: AuthRepository,
    private val navigator: ForgetPasswordNavigator,
) : StateViewModel<ForgetPasswordViewModel.ViewState, ForgetPasswordViewModel.Event>(ViewState()) {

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
         * Declared in the body, so it is left out of equals and copy and is recomputed for every
         * new state. A whitespace-only email keeps submit disabled.
         */
        val isSubmitEnabled: Boolean = email.isNotBlank() && showEmailError.not()
    }
}
