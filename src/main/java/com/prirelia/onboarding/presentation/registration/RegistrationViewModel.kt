package com.prirelia.onboarding.presentation.registration

import account.RegistrationUseCase
import analytics.Analytics
import auth.AuthRepository
import com.prirelia.glaze.R
import kotlinx.coroutines.CoroutineScope
import app.ui.StateViewModel
import app.ui.UiState
import usecase.PasswordValidator

internal class RegistrationViewModel(
    override val viewModelScope: CoroutineScope,
    private val registrationUseCase: RegistrationUseCase,
    private val authRepository: AuthRepository,
    private val validator: PasswordValidator,
    private val analytics: Analytics,
) : StateViewModel<RegistrationViewModel.ViewState, RegistrationViewModel.Event>(ViewState()) {

    sealed interface Event {
        object NavigateBack : Event
    }

    data class ViewState(
        val email: String = "",
        val password: String = "",
        val showLoading: Boolean = false,
        val showPassword: Boolean = false,
        val showDocumentLoading: Boolean = false,
        val isNewsletterChecked: Boolean = false,
        val showRegistrationError: Boolean = false,
        val showConfirmEmailDialog: Boolean = false,
        val showNetworkConnectionErrorDialog: Boolean = false,
        val isPrivacyPolicyAndTermsOfUseChecked: Boolean = false,
        val isDocumentLoadingErrorDialogVisible: Boolean = false,
        val passwordValidationResult: PasswordValidator.Result = PasswordValidator.Result.Valid,
        val showIncorrectEmailFormatError: Boolean = false,
        val showAlreadyUsedEmailError: Boolean = false,
    ) : UiState {
        /**
         * All conditions must hold. Any email error, an invalid password, or an unchecked privacy
         * and terms box disables submit, while the newsletter box has no effect.
         */
        val isSubmitEnabled: Boolean =
            password.isNotBlank() &&
                    email.isNotBlank() &&
                    passwordValidationResult is PasswordValidator.Result.Valid &&
                    showIncorrectEmailFormatError.not() &&
                    showAlreadyUsedEmailError.not() &&
                    isPrivacyPolicyAndTermsOfUseChecked

        /**
         * If both email flags are set, the format error message wins. Null means there is no email
         * error message to show.
         */
        val errorMessageRes: Int? = when {
            showIncorrectEmailFormatError -> R.string.email_format_error
            showAlreadyUsedEmailError -> R.string.registration_registered_email_error_message
            else -> null
        }
    }
}
