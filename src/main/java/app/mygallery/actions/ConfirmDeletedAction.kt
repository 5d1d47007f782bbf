/*
 * Passes the selected image's id, if any, to the view model's fileSharer, then hides the delete
 * dialog whether or not an image was selected.
 */
package app.mygallery.actions

import com.prirelia.mygallery.presentation.MyGalleryViewModel

internal class ConfirmDeletedAction(
    private val state: MyGalleryViewModel.UiState.Loaded,
    private val model: MyGalleryViewModel,
) {
    suspend operator fun invoke() {
        state.selectedImage?.let { selected ->
            model.fileSharer(selected.id)
        }
        model.hideDeleteDialog()
    }
}
