/*
 * Reducer for a SuccessMessage result; it copies the view state with startDestination set to Home
 * and isReady false.
 */
package di

import com.prirelia.glaze.GlazeViewModel
import com.prirelia.navigation.Destination

object SetSuccessStateAction : (GlazeViewModel.ViewState) -> GlazeViewModel.ViewState {
    override fun invoke(state: GlazeViewModel.ViewState): GlazeViewModel.ViewState {
        return state.copy(
            startDestination = Destination.Home,
            isReady = false
        )
    }
}
