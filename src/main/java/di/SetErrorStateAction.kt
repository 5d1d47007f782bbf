/*
 * Reducer that copies the view state with isReady false and glazeInProgress true, keeping every
 * other field.
 */
package di

import com.prirelia.glaze.GlazeViewModel

object SetErrorStateAction : (GlazeViewModel.ViewState) -> GlazeViewModel.ViewState {
    override fun invoke(state: GlazeViewModel.ViewState): GlazeViewModel.ViewState {
        return state.copy(
            isReady = false,
            glazeInProgress = true
        )
    }
}
