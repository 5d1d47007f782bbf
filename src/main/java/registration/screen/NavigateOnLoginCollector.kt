/*
 * Maps registration view-model events to navigation: the NavigateBack event is the only case
 * matched, and it sends the supplied NavController to the "login" route.
 */
package registration.screen

import com.prirelia.onboarding.presentation.registration.RegistrationViewModel
import androidx.navigation.NavController
import kotlinx.coroutines.flow.FlowCollector

class NavigateOnLoginCollector(
    private val navController: NavController
) : FlowCollector<RegistrationViewModel.Event> {
    override suspend fun emit(value: RegistrationViewModel.Event) {
        when (value) {
            is RegistrationViewModel.Event.NavigateBack -> {
                navController.navigate("login")
            }
        }
    }

}
