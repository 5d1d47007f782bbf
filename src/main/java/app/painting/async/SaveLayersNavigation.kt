/*
 * Invoking it sends a new NavigateToMainGraphEvent to the view model's navigator, leaving state
 * untouched.
 */
package app.painting.async

import com.prirelia.painting.presentation.PaintingViewModel
import navigation.NavigateToMainGraphEvent

class SaveLayersNavigation(
    private val viewModel: PaintingViewModel
) {
    suspend operator fun invoke() {
        viewModel.navigator.navigate(NavigateToMainGraphEvent())
    }
}
