/*
 * Handles a tap on a grid image by showing a loading dialog and asking the prepare use case
 * whether the painting can be opened. On Proceed it opens the painting by id; on Cancelled it
 * reports a network error and hides the dialog.
 */
package app.mygallery.actions

import com.prirelia.mygallery.presentation.MyGalleryViewModel
import usecase.PreparePaintingToOpenBlock
import usecase.PreparePaintingToOpenUseCase

internal class ImageClickAction(
    private val model: MyGalleryViewModel,
    private val imageId: String,
) {
    suspend operator fun invoke() {
        val current = model.mutableState.value
        if (current is MyGalleryViewModel.UiState.Loaded) {
            model.setState(current.copy(showLoadingPaintingDialog = true))
        }

        val useCase = model.preparePaintingToOpen
        val result = PreparePaintingToOpenBlock(useCase, imageId)()

        when (result) {
            is PreparePaintingToOpenUseCase.PrepareResult.Proceed -> {
                // This branch leaves showLoadingPaintingDialog as it was set above.
                model.openPaintingByName(imageId)
            }
            is PreparePaintingToOpenUseCase.PrepareResult.Cancelled -> {
                model.showNetworkConnectionError()
                // State is read again rather than reusing current, because it may have changed
                // while the use case suspended.
                val next = model.mutableState.value
                if (next is MyGalleryViewModel.UiState.Loaded) {
                    model.setState(next.copy(showLoadingPaintingDialog = false))
                }
            }
        }
    }
}
