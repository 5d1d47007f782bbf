/*
 * Exercises the painting and sketch data paths end to end. The tests cover listing paintings from
 * the backend into the cache, downloading the fifteen layer files, renaming and deleting, creating
 * a painting from a sketch, filtering sketches for the free plan, and saving a painting's image to
 * the device. Every test logs in through TestApp and drives repositories and use cases built on
 * its shared cache and PaintingFileStore. Results are checked in the backend's maps, the cache and
 * the files. Layer bytes come from png(n), so comparing arrays shows which version of a layer
 * ended up on disk.
 */
package data

import android.os.Environment
import app.image.ImageGrid
import app.io.FileNameFormatter
import app.model.CanvasSize
import app.model.ImageData
import app.model.Painting
import auth.session.CreatePaintingFromSketchUseCase
import auth.session.GetSketchesInvoke
import com.prirelia.data.sync.PaintingSyncWorker
import com.prirelia.domain.models.CanvasType
import di2.DeletePaintingUseCase
import di2.DownloadImageCoroutine
import di2.RepositoryHolder
import di2.ServiceLocator
import di2.ServiceLocator.ThemeMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.BackendStandIn.Companion.png
import usecase.PreparePaintingToOpenBlock
import usecase.PreparePaintingToOpenUseCase.PrepareResult
import java.io.File
import java.time.Instant
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class PaintingsTest {
    private val app = TestApp()

    @After
    fun close() = app.close()

    /**
     * A painting known only locally: its null last-synced date marks it as unsynced work that a
     * sync must keep.
     */
    private fun local(id: String, name: String) =
        Painting(CanvasType.CANVAS, id, name, ImageData("", Date()), ImageData("", Date()), CanvasSize(20, 30), Date(), null)

    /**
     * Reads a painting's layer from the file store, where layers sit in a directory named after
     * the painting id, with the layer number as file name.
     */
    private fun layer(id: String, number: Int) = app.fileStore.file(id, "$number").readBytes()

    @Test
    fun paintingsListedFromTheServerIntoTheCache() = runBlocking {
        app.backend.addPainting(app.loggedIn(), "Sea", 20, 30)
        app.paintingRepository.syncPaintings()
        // Syncing twice must still leave a single cached painting.
        app.paintingRepository.syncPaintings()
        val painting = app.paintingRepository.paintingsFlow.first().single()
        assertEquals(listOf("Sea", "20x30"), listOf(painting.name, "${painting.canvasSize.width}x${painting.canvasSize.height}"))
        assertFalse(painting.unsynced)
        // The periodic sync is queued once, however often the list is synced.
        assertEquals(1, app.workManager.getWorkInfosByTag(PaintingSyncWorker::class.java.name).get().size)
    }

    @Test
    fun syncKeepsUnsyncedPaintingsAndDropsThoseGoneFromTheServer() = runBlocking {
        val user = app.loggedIn()
        val renamed = app.backend.addPainting(user, "Sea")
        val gone = app.backend.addPainting(user, "Gone")
        app.paintingRepository.syncPaintings()
        app.paintingCache.insert(local("local-1", "Mine"))
        // A directory is created for the painting about to disappear from the server, so the test
        // can see sync delete its files.
        app.fileStore.createDirectory(gone.id)
        app.backend.paintings.remove(gone.id)
        renamed.name = "Lake"
        // A lastModified later than the cached copy is what makes the next sync pick up the new
        // name.
        renamed.lastModified = Instant.now().plusSeconds(5)
        app.paintingRepository.syncPaintings()
        assertEquals(setOf("Lake", "Mine"), app.paintingRepository.paintingsFlow.first().map { it.name }.toSet())
        assertFalse(app.fileStore.directory(gone.id).exists())
    }

    @Test
    fun layersDownloadedToFilesOnlyWhenMissingOrStale() = runBlocking {
        val remote = app.backend.addPainting(app.loggedIn(), "Sea")
        app.paintingRepository.syncPaintings()
        val open = PreparePaintingToOpenBlock(app.prepareToOpen, remote.id)
        // First open: no layers are on disk, so all fifteen are downloaded and Proceed is
        // returned.
        assertEquals(PrepareResult.Proceed, open())
        (1..15).forEach { assertArrayEquals(remote.files.getValue("$it"), layer(remote.id, it)) }
        // Changing a server layer alone is not enough: lastModified is unchanged, so the next open
        // keeps the local png(1) copy.
        remote.files["1"] = png(99)
        open()
        assertArrayEquals(png(1), layer(remote.id, 1))
        // Once lastModified moves forward, the local set counts as stale and the next open fetches
        // png(99).
        remote.lastModified = Instant.now().plusSeconds(5)
        open()
        assertArrayEquals(png(99), layer(remote.id, 1))
        // A layer the server no longer has cancels the opening and leaves no partial set behind.
        remote.files.remove("7")
        remote.lastModified = Instant.now().plusSeconds(10)
        assertEquals(PrepareResult.Cancelled, open())
        assertFalse(app.fileStore.directory(remote.id).exists())
    }

    @Test
    fun progressReportedWhileLayersDownload() = runBlocking {
        val remote = app.backend.addPainting(app.loggedIn(), "Sea")
        val seen = mutableListOf<Any?>()
        // Unconfined lets each progress value be recorded as it is emitted while downloadLayers
        // runs; seen is synchronized because collection resumes on whichever thread emits.
        val collecting = launch(Dispatchers.Unconfined) { app.progress.progressFlow.collect { synchronized(seen) { seen += it } } }
        app.layerDownloader.downloadLayers(remote.id)
        collecting.cancel()
        // The first report is 0.03 and the last is 1, and the sorted comparison below proves the
        // values never go down.
        assertEquals(0.03f, seen.first())
        assertEquals(1f, seen.last())
        assertEquals(seen.map { it as Float }.sorted(), seen)
    }

    @Test
    fun paintingRenamedAndDeletedOnServerCacheAndFiles() = runBlocking {
        val remote = app.backend.addPainting(app.loggedIn(), "Sea")
        app.paintingRepository.syncPaintings()
        app.layerDownloader.downloadLayers(remote.id)
        // A thumbnail is saved as well, so deletion can be checked to remove both the layer
        // directory and the thumbnail.
        app.fileStore.saveFile(png(0).inputStream(), "thumbnails", remote.id)
        app.paintingRepository.renamePainting(remote.id, "Lake")
        assertEquals("Lake", remote.name)
        assertEquals(listOf(remote.id to "Lake"), app.paintingRepository.paintingsFlow.first().map { it.id to it.name })
        // Deletion goes through the use case, which must remove the painting from the server, the
        // cache and the disk.
        DeletePaintingUseCase(FileNameFormatter(), app.paintingRepository, app.fileStore)(remote.id)
        assertTrue(app.backend.paintings.isEmpty())
        assertTrue(app.paintingRepository.paintingsFlow.first().isEmpty())
        assertFalse(app.fileStore.directory(remote.id).exists() || app.fileStore.exists("thumbnails", remote.id))
    }

    @Test
    fun paintingCreatedFromASketchWithItsImage() = runBlocking {
        app.loggedIn()
        val sketch = app.backend.addSketch("Pear", true)
        // The same repository fills two parameters; the cast to Success fails the test if the use
        // case returns any other result.
        val created = CreatePaintingFromSketchUseCase(app.fileStore, app.paintingRepository, app.paintingRepository, app.layerDownloader, FileNameFormatter())
            .createPainting(sketch.id) as CreatePaintingFromSketchUseCase.Result.Success
        val remote = app.backend.paintings.getValue(created.paintingId)
        assertEquals("Pear", remote.name)
        // The sketch's image becomes the new painting's thumbnail, and the layers are already
        // downloaded when creation returns.
        assertArrayEquals(remote.files["thumbnail"], app.fileStore.file("thumbnails", remote.id).readBytes())
        (1..15).forEach { assertArrayEquals(remote.files.getValue("$it"), layer(remote.id, it)) }
    }

    @Test
    fun sketchesListedAndFilteredForTheFreePlan() = runBlocking {
        app.loggedIn()
        app.backend.addSketch("Pear", true)
        app.backend.addSketch("Swan", false)
        app.sketchRepository.syncSketches()
        assertEquals(setOf("Pear", "Swan"), app.sketchRepository.sketches.first().map { it.name }.toSet())
        // The repository keeps both sketches, but GetSketchesInvoke leaves only the sketch added
        // with true for a user without a premium plan.
        assertEquals(listOf("Pear"), GetSketchesInvoke(app.sketchRepository, app.isPremium)().first().map { it.name })
    }

    /**
     * Runs DownloadImageCoroutine for a grid item built from id and title, and returns every
     * ThemeMode it emits, in order.
     */
    private suspend fun download(id: String, title: String) = mutableListOf<ThemeMode>().also { states ->
        val locator = ServiceLocator(RepositoryHolder(app.paintingRepository), FileNameFormatter(), app.fileStore)
        val model = ImageGrid.GridImageModel(id, title, ImageData("", Date()), CanvasSize(20, 30), null, 0x60)
        DownloadImageCoroutine(locator, model)(FlowCollector { states += it })
    }

    /**
     * The expected target: the title plus .png in the app's external pictures directory.
     */
    private fun picture(title: String) = File(app.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "$title.png")

    @Test
    fun paintingImageDownloadedToTheDevice() = runBlocking {
        val remote = app.backend.addPainting(app.loggedIn(), "Sea")
        // A successful download emits LightTheme first and DarkTheme last, and the written file
        // holds the server's thumbnail bytes.
        assertEquals(listOf(ThemeMode.LightTheme.INSTANCE, ThemeMode.DarkTheme.INSTANCE), download(remote.id, "Sea"))
        assertArrayEquals(remote.files["thumbnail"], picture("Sea").readBytes())
    }

    @Test
    fun imageDownloadPrefersTheLocalThumbnailAndReportsOnlyTheStartOnFailure() = runBlocking {
        app.loggedIn()
        // Only a local thumbnail exists for this id, so the image has to come from the file store,
        // because the server has no such painting.
        app.fileStore.saveFile(png(7).inputStream(), "thumbnails", "local-1")
        download("local-1", "Mine")
        assertArrayEquals(png(7), picture("Mine").readBytes())
        // An id found neither locally nor on the server: only the start is emitted and no file is
        // written.
        assertEquals(listOf(ThemeMode.LightTheme.INSTANCE), download("unknown", "Gone"))
        assertFalse(picture("Gone").exists())
    }
}
