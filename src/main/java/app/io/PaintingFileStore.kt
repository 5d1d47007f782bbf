/*
 * Keeps paintings under filesDir/paintings, one subfolder per name, with thumbnails in a
 * "thumbnails" subfolder; every path is rebuilt from the context on each call. Writes go through
 * copy, which closes the input and runs the copy on the IO dispatcher. saveStream writes outside
 * this tree, so clear does not remove its files.
 */
package app.io

import android.content.Context
import android.os.Environment
import common.Clearable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream

/**
 * The painting files on the device: a folder per painting with its layer files, and "thumbnails".
 */
class PaintingFileStore(private val context: Context) : Clearable {
    private val root get() = File(context.filesDir, "paintings")

    /**
     * mkdirs returns false for a folder that already exists, so isDirectory is checked first.
     */
    fun isAvailable() = (root.isDirectory || root.mkdirs()) && root.canWrite()

    fun directory(name: String) = File(root, name)

    fun createDirectory(name: String) = directory(name).mkdirs()

    fun deleteDirectory(name: String) = directory(name).deleteRecursively()

    fun file(directory: String, name: String) = File(directory(directory), name)

    fun exists(directory: String, name: String) = file(directory, name).exists()

    /** Deletes a painting's thumbnail. */
    fun delete(name: String) = file("thumbnails", name).delete()

    suspend fun saveFile(stream: InputStream, directory: String, name: String): File {
        createDirectory(directory)
        return file(directory, name).also { copy(stream, it) }
    }

    /** Writes an encoded image on the caller's thread: the painting's save runs on the GL thread. */
    fun save(stream: ByteArrayOutputStream, directory: String, name: String): File =
        runBlocking { saveFile(ByteArrayInputStream(stream.toByteArray()), directory, name) }

    /** Saves an image to the device's pictures, named after the painting. */
    suspend fun saveStream(input: InputStream, prefName: String): File {
        // The !! throws when shared storage is unavailable, since getExternalFilesDir then returns
        // null.
        val pictures = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.apply { mkdirs() }
        // "My art" is saved as "My_art.png"; names that differ only in replaced characters map to
        // one file.
        return File(pictures, "${FileNameFormatter().format(prefName)}.png").also { copy(input, it) }
    }

    override suspend fun clear() {
        root.deleteRecursively()
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun copy(stream: InputStream, file: File) = stream.use {
        withContext(Dispatchers.IO, InputStreamSaver(file, it, null) as suspend CoroutineScope.() -> Long)
    }
}
