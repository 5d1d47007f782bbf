/*
 * Emits Dismiss into the view model's event flow, which LoginNavigationCollector turns into
 * navigation to login.
 */
package forgetpassword

import com.prirelia.onboarding.presentation.forgetassword.ForgetPasswordViewModel

class OpenLoginCoroutine(private val viewModel: ForgetPasswordViewModel) {
    suspend operator fun invoke() {
        viewModel.mutableEvents.emit(ForgetPasswordViewModel.Event.Dismiss)
    }
}
