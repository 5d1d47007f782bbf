/*
 * Saves the edited name for the selected image through the repository, skipping the save when
 * nothing is selected, then closes the rename dialog.
 */
package app.mygallery.actions

import com.prirelia.mygallery.presentation.MyGalleryViewModel
import data.repository.PaintingRepositoryImpl

internal class RenamePaintingAction(
    private val state: MyGalleryViewModel.UiState.Loaded,
    private val model: MyGalleryViewModel,
) {
    suspend operator fun invoke() {
        state.selectedImage?.let { selected ->
            val repo = model.pathResolver.repository as PaintingRepositoryImpl
            // editedName comes from the state captured at construction, not the live state.
            repo.renamePainting(selected.id, state.editedName)
        }
        model.hideRenameDialog()
    }
}
