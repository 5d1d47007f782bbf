/*
 * Runs the app under Robolectric against a BackendStandIn. The backend's base URL is set in the
 * system property named by HostDataStore.BASE_URL_PROPERTY before the activity is built. The main
 * looper then runs before the decor view is drawn into a bitmap.
 */
package start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.prirelia.glaze.GlazeActivity
import data.store.HostDataStore
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.BackendStandIn

/** The start command (`mvn -B test -Pstart`): the app against the backend stand-in, a screenshot in target/start.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land")
class StartProgram {
    @Test
    fun start() {
        BackendStandIn().use { backend ->
            System.setProperty(HostDataStore.BASE_URL_PROPERTY, backend.baseUrl)
            val activity = Robolectric.buildActivity(GlazeActivity::class.java).setup().get()
            // Forty idles of 50 ms advance simulated time by two seconds, so posted and delayed
            // work due within that span runs before the capture.
            repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            // Quality 100 is ignored for PNG, which is lossless.
            File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
