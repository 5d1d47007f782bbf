/*
 * Sends the password-reminder request for one email and records the outcome in the view model's
 * state. On success it shows the confirmation dialog, on failure the error dialog, and in both
 * cases it clears the loading flag first. It reaches the identity service by casting the view
 * model's repository to the concrete implementations.
 */
package forgetpassword

import com.prirelia.onboarding.presentation.forgetassword.ForgetPasswordViewModel
import data.repository.IdentityRepositoryImpl
import app.identity.IdentityServiceImpl
import app.result.Result

class ResetPasswordCoroutine(
    private val viewModel: ForgetPasswordViewModel,
    private val email: String
) {
    suspend operator fun invoke() {
        val authRepository =
            viewModel.navigator.authRepository as IdentityRepositoryImpl
        val identityService = authRepository.identityService as IdentityServiceImpl
        val response = identityService.remindPassword(email)

        when (response) {
            is Result.ImageResponseSuccess -> {
                // These are two separate setState calls, and each copies the latest value, so the
                // second keeps the change made by the first.
                viewModel.setState(
                    viewModel.mutableState.value.copy(showLoading = false)
                )
                viewModel.setState(
                    viewModel.mutableState.value.copy(isConfirmationDialogVisible = true)
                )
            }

            is Result.Failure -> {
                viewModel.setState(
                    viewModel.mutableState.value.copy(showLoading = false)
                )
                viewModel.setState(
                    viewModel.mutableState.value.copy(isErrorDialogVisible = true)
                )
            }

            else -> {}
        }
    }

}
