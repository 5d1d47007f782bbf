/*
 * Reducer run before the repository call; it copies the view state with only isReady set to true.
 */
package di

import com.prirelia.glaze.GlazeViewModel

object SetLoadingStateAction : (GlazeViewModel.ViewState) -> GlazeViewModel.ViewState {
    override fun invoke(state: GlazeViewModel.ViewState): GlazeViewModel.ViewState {
        return state.copy(
            isReady = true
        )
    }
}
