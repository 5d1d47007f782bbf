/*
 * Saves a painting's image while reporting to a collector. It emits the light-theme value first,
 * then copies the image from a cached thumbnail if one exists, or otherwise from the remote
 * source. It emits the dark-theme value once the save finishes.
 */
package di2

import app.image.ImageGrid
import data.repository.PaintingRepositoryImpl
import di2.ServiceLocator.ThemeMode
import java.io.FileInputStream
import kotlinx.coroutines.flow.FlowCollector
import app.result.Result

class DownloadImageCoroutine(
    private val useCase: ServiceLocator,
    private val request: ImageGrid.GridImageModel
) {
    suspend operator fun invoke(downloadInfo: FlowCollector<ThemeMode>) {
        downloadInfo.emit(ThemeMode.LightTheme.INSTANCE)
        // The thumbnail is looked up by a name formatted from the id, but the stream is saved
        // under the painting title.
        val fileName = useCase.preferences.format(request.id)
        val file = useCase.storage

        // A cached thumbnail is saved directly; otherwise the image is fetched first.
        if (file.exists("thumbnails", fileName)) {
            val fis = FileInputStream(
                file.file(
                    "thumbnails",
                    fileName
                )
            )
            file.saveStream(input = fis, prefName = request.title)
        } else {
            val responseBody = (useCase.networkClient.repository as PaintingRepositoryImpl).remoteSource.getPaintingImage(request.id)
            if (responseBody is Result.ImageResponseSuccess) {
                file.saveStream(responseBody.data, request.title)
            } else {
                // A failed fetch ends the call here, so the collector never receives the
                // dark-theme value.
                return
            }
        }

        downloadInfo.emit(ThemeMode.DarkTheme.INSTANCE)
    }
}
