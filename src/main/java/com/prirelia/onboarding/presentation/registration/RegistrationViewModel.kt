/*
 * Drives the registration screen: field edits are copied into the state, clearing the email errors
 * or re-validating the password, and toggles flip the checkbox and visibility flags. Sign-up
 * checks the email before registering in a coroutine on the injected scope. The result opens
 * either a confirm-email dialog or an error dialog. Confirming that dialog, like opening login,
 * emits NavigateBack through the base class's event flow.
 */
package com.prirelia.onboarding.presentation.registration

import analytics.Analytics
import app.result.Result
import com.prirelia.glaze.R
import data.repository.IdentityRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.StateViewModel
import app.ui.UiState
import usecase.PasswordValidator
import validation.EmailValidator

class RegistrationViewModel(
    private val viewModelScope: CoroutineScope,
    private val registrationUseCase: IdentityRepositoryImpl,
    private val authRepository: EmailValidator,
    private val validator: PasswordValidator,
    private val analytics: Analytics,
) : StateViewModel<RegistrationViewModel.ViewState, RegistrationViewModel.Event>(ViewState()) {

    override fun getScope() = viewModelScope

    /**
     * Editing the email clears both email errors, which can re-enable submit and removes the error
     * message until the next sign-up check.
     */
    fun onEmailChanged(email: String) =
        updateState { it.copy(email = email, showIncorrectEmailFormatError = false, showAlreadyUsedEmailError = false) }

    /**
     * The password is re-validated on every change, so the stored result matches the current text.
     */
    fun onPasswordChanged(password: String) =
        updateState { it.copy(password = password, passwordValidationResult = validator.validate(password)) }

    fun onShowPasswordClicked() = updateState { it.copy(showPassword = !it.showPassword) }

    fun onCheckedNewsletter() = updateState { it.copy(isNewsletterChecked = !it.isNewsletterChecked) }

    fun onCheckedPrivacyPolicyAndTermsOfUse() =
        updateState { it.copy(isPrivacyPolicyAndTermsOfUseChecked = !it.isPrivacyPolicyAndTermsOfUseChecked) }

    fun onRegistrationErrorDialogDismissed() = updateState { it.copy(showRegistrationError = false) }

    fun onConfirmErrorDialogClicked() = updateState { it.copy(showNetworkConnectionErrorDialog = false) }

    // The email is checked on sign-up; an invalid one only shows its error and sends nothing.
    fun onSignUpClicked() {
        // The state read right after this update carries the new format flag, which the early
        // return tests.
        updateState { it.copy(showLoading = false, showIncorrectEmailFormatError = !authRepository.isValid(it.email)) }
        val form = mutableState.value
        if (form.showIncorrectEmailFormatError) return
        setState(form.copy(showLoading = true))
        viewModelScope.launch {
            // The snapshot's email, password and newsletter choice are sent, and only
            // ImageResponseSuccess counts as registered.
            val registered = registrationUseCase.register(form.email, form.password, form.isNewsletterChecked) is Result.ImageResponseSuccess
            // The two dialogs are exclusive: a failure sets showRegistrationError to true and
            // shows no confirm dialog.
            updateState { it.copy(showLoading = false, showConfirmEmailDialog = registered, showRegistrationError = !registered) }
        }
    }

    fun onConfirmEmailClicked() {
        // The confirm dialog is hidden before NavigateBack is emitted.
        updateState { it.copy(showConfirmEmailDialog = false) }
        onOpenLoginClicked()
    }

    fun onOpenLoginClicked() {
        viewModelScope.launch { mutableEvents.emit(Event.NavigateBack) }
    }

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
        val passwordValidationResult: PasswordValidator.ValidationResult = PasswordValidator.ValidationResult.Valid,
        val showIncorrectEmailFormatError: Boolean = false,
        val showAlreadyUsedEmailError: Boolean = false,
    ) : UiState {
        /**
         * For example, a valid email and password with the privacy box unchecked still leaves
         * submit disabled.
         */
        val isSubmitEnabled: Boolean =
            password.isNotBlank() &&
                    email.isNotBlank() &&
                    passwordValidationResult is PasswordValidator.ValidationResult.Valid &&
                    showIncorrectEmailFormatError.not() &&
                    showAlreadyUsedEmailError.not() &&
                    isPrivacyPolicyAndTermsOfUseChecked

        /**
         * The format error wins when both email errors are set, and with neither set the value is
         * null.
         */
        val errorMessageRes: Int? = when {
            showIncorrectEmailFormatError -> R.string.email_format_error
            showAlreadyUsedEmailError -> R.string.registration_registered_email_error_message
            else -> null
        }
    }
}
