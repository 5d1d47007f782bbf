/*
 * Runs a download for one grid image and mirrors its progress in that image's icon.
 * DownloadImageCoroutine emits into a cold flow built here, and each mapped emission becomes a
 * PaintingStatusUpdate keyed by item.id that is applied to the current view model state.
 */
package app.mygallery.actions

import app.image.ImageGrid.GridImageModel
import app.image.PainterIcon
import com.prirelia.mygallery.presentation.MyGalleryViewModel
import di2.DownloadImageCoroutine
import di2.ServiceLocator.ThemeMode
import kotlinx.coroutines.flow.flow

internal class DownloadPaintingAction(
    private val model: MyGalleryViewModel,
    private val item: GridImageModel,
) {
    suspend operator fun invoke() {
        val downloader = model.imageDownloader
        // Each emission maps to an icon style: the start (LightTheme) gives LoadingStyle, the end
        // (DarkTheme) gives VectorStyle, other modes are skipped.
        flow { DownloadImageCoroutine(downloader, item)(this) }.collect { mode ->
            val style = when (mode) {
                is ThemeMode.LightTheme -> PainterIcon.IconStyle.LoadingStyle.INSTANCE
                is ThemeMode.DarkTheme -> PainterIcon.IconStyle.VectorStyle.INSTANCE
                else -> return@collect
            }
            val mutate = PaintingStatusUpdate(style, item.id)
            // State is re-read on every emission so each update builds on changes made meanwhile;
            // emissions that arrive while the state is not Loaded are dropped, not queued.
            val state = model.mutableState.value
            if (state is MyGalleryViewModel.UiState.Loaded) {
                model.setState(mutate(state) as MyGalleryViewModel.UiState)
            }
        }
    }
}
