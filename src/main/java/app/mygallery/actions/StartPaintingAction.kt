/*
 * Emits only a NoOpEffect on the view model's event stream and changes no state.
 */
package app.mygallery.actions

import com.prirelia.mygallery.presentation.MyGalleryViewModel

internal class StartPaintingAction(
    private val model: MyGalleryViewModel,
) {
    suspend operator fun invoke() {
        model.mutableEvents.emit(MyGalleryViewModel.Effect.NoOpEffect)
    }
}
