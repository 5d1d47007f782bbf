package app.painting.async

import com.prirelia.painting.presentation.PaintingViewModel
import usecase.LayerRepository
import kotlinx.coroutines.flow.reduce

class SaveLayersDelegate(
    private val viewModel: PaintingViewModel,
    private val paintingId: String
) {
    suspend operator fun invoke() {
        // Only the last emitted result counts
        val layerResult =
            viewModel.layerRepository.observeLayers(paintingId).reduce { _, value -> value }
        // State is read after collection ends, so changes made while waiting are kept.
        val currentState = viewModel.state.value

        // Extract the result safely
        val success = layerResult as? LayerRepository.LayerResult.LayerResultSuccess

        // Both branches clear the saving flags and dialogs; only a success sets the file to share.
        viewModel.setState(
            if (success == null) {
                currentState.copy(
                    saveRequest = null,
                    progress = 0f,
                    showProgressBar = false,
                    visibleConfirmExitToDashboardDialog = false
                )
            } else {
                currentState.copy(
                    saveRequest = null,
                    progress = 0f,
                    showProgressBar = false,
                    visibleConfirmExitToDashboardDialog = false,
                    fileToShare = success.file
                )
            }
        )
    }
}
