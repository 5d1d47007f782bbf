/*
 * Each call sends a fresh NavigateToMainGraphEvent to the view model's navigator.
 */
package app.painting.async

import com.prirelia.painting.presentation.PaintingViewModel
import navigation.NavigateToMainGraphEvent

class NavigateToMainGraph(
    private val viewModel: PaintingViewModel
) {
    suspend operator fun invoke() {
        viewModel.navigator.navigate(NavigateToMainGraphEvent())
    }
}
