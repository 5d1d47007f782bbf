/*
 * Checks under Robolectric that ExportFileAction, given a file in the app's files directory,
 * starts a chooser wrapping an ACTION_SEND intent whose stream is a content Uri from the app's
 * file provider.
 */
package screens

import android.content.Intent
import android.net.Uri
import app.export.ExportFileAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ShareFileTest {
    @Test
    fun fileSharedThroughTheChooserAsAContentUri() {
        val context = RuntimeEnvironment.getApplication()
        // The parent folders are made first because writeBytes does not create them.
        val file = File(context.filesDir, "paintings/shared/sea.png").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1, 2, 3)) }
        ExportFileAction(context).invoke(file)
        val chooser = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals(Intent.ACTION_SEND to "com.prirelia.glaze.fileprovider", send.action to uri.authority)
        // The Uri path must equal the file's path relative to filesDir, with no extra leading
        // segment.
        assertEquals("/paintings/shared/sea.png", uri.path)
    }
}
