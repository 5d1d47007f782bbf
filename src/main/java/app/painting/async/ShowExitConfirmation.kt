/*
 * Invoking it sends a NavigateToMainGraphEvent to the view model's navigator; no state is read or
 * changed.
 */
package app.painting.async

import com.prirelia.painting.presentation.PaintingViewModel
import navigation.NavigateToMainGraphEvent

class ShowExitConfirmation(
    private val viewModel: PaintingViewModel
) {
    suspend operator fun invoke() {
        viewModel.navigator.navigate(NavigateToMainGraphEvent())
    }
}
