/*
 * Shares one grid image: a cold flow driven by LayerFlowProducer reports SharePaintingUseCase
 * results, and each one updates that image's icon through PaintingSelectionUpdate keyed by
 * item.id. A successful result also emits a ShareEffect carrying the produced file.
 */
package app.mygallery.actions

import app.image.ImageGrid.GridImageModel
import app.image.PainterIcon
import com.prirelia.mygallery.presentation.MyGalleryViewModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import usecase.LayerFlowProducer
import usecase.SharePaintingUseCase
import usecase.SharePaintingUseCase.LayerResult

internal class SharePaintingAction(
    private val model: MyGalleryViewModel,
    private val item: GridImageModel,
) {
    suspend operator fun invoke() {
        val button = SharePaintingUseCase(model.imageDownloader)
        // Cancelled maps to LoadingStyle and success to PainterStyle; any other result changes
        // nothing.
        flow(LayerFlowProducer(button, item.id)).collect { res ->
            val style = when (res) {
                is LayerResult.Cancelled -> PainterIcon.IconStyle.LoadingStyle.INSTANCE
                is LayerResult.LayerResultSuccess -> {
                    // The effect is emitted in its own coroutine on viewModelScope, so a
                    // suspending emit does not hold up the icon update.
                    model.viewModelScope.launch {
                        model.mutableEvents.emit(MyGalleryViewModel.Effect.ShareEffect(res.file))
                    }
                    PainterIcon.IconStyle.PainterStyle.INSTANCE
                }
                else -> return@collect
            }
            val mutate = PaintingSelectionUpdate(style, item.id)
            val state = model.mutableState.value
            if (state is MyGalleryViewModel.UiState.Loaded) {
                model.setState(mutate(state) as MyGalleryViewModel.UiState)
            }
        }
    }
}
