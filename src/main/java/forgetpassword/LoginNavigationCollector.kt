/*
 * Turns view model events into navigation: a Dismiss event navigates the NavController to the
 * "login" route, and any other event is ignored.
 */
package forgetpassword

import androidx.navigation.NavController
import com.prirelia.onboarding.presentation.forgetassword.ForgetPasswordViewModel
import kotlinx.coroutines.flow.FlowCollector

class LoginNavigationCollector(
    private val navController: NavController
) : FlowCollector<ForgetPasswordViewModel.Event> {
    override suspend fun emit(value: ForgetPasswordViewModel.Event) {
        if (value == ForgetPasswordViewModel.Event.Dismiss) {
            navController.navigate("login")
        }
    }
}
