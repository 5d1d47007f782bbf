package app.main

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import app.image.ComposeHost
import com.prirelia.glaze.GlazeActivity
import com.prirelia.glaze.GlazeApplication
import com.prirelia.onboarding.awaitShown
import data.TestApp
import di.AppComponent2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.BackendStandIn
import java.io.File
import java.time.Duration

/** The logged-in shell's pages, each reached from GlazeActivity as a user reaches it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land")
class ShellPagesTest {
    private val app = TestApp()
    private val component = (RuntimeEnvironment.getApplication() as GlazeApplication).generatedComponent() as AppComponent2
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private lateinit var activity: GlazeActivity

    /** The routes the view models hand the activity, which navigates its controller to them. */
    private val routes = mutableListOf<String>().also { routes ->
        scope.launch { component.navigatorProvider.get().getDestinations().collect { routes += it.route } }
    }

    @After
    fun close() {
        scope.cancel()
        app.close()
    }

    /** Logs a user of the stand-in in through the app, then launches the activity into the shell's dashboard. */
    private fun shell(setUp: (BackendStandIn.User) -> Unit = {}): ComposeHost {
        val user = app.backend.addUser("ann@example.com", "secret")
        setUp(user)
        runBlocking { AppComponent2.createIdentityRepository(component).login(user.email, "secret") }
        activity = Robolectric.buildActivity(GlazeActivity::class.java).setup().get()
        return ComposeHost(activity).also { assertTrue(it.awaitShown("See sketches")) }
    }

    private fun idle() = repeat(10) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    private fun back() = activity.onBackPressedDispatcher.onBackPressed().also { idle() }

    private fun until(done: () -> Boolean) = repeat(200) { if (!done()) idle() }

    /** The page's index-th tappable node: the shell's logo, four rail items (each with its icon), profile and exit come first. */
    private fun ComposeHost.onPage(index: Int) = find(ComposeHost::clickable, 11 + index)!!

    private fun ComposeHost.button(text: String) = find({ ComposeHost.clickable(it) && it.config.getOrElseNullable(SemanticsProperties.Text) { null }?.map { it.text } == listOf(text) }, 0)!!

    private fun ComposeHost.retype(text: String) {
        find({ it.config.contains(SemanticsActions.SetText) }, 0)!!.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        idle()
    }

    @Test
    fun dashboardButtonsStillNavigateAfterComingBackFromThePage() {
        lateinit var sunset: BackendStandIn.Painting
        val screen = shell { sunset = app.backend.addPainting(it, "Sunset", 40, 50) }
        assertTrue(screen.awaitShown("Sunset"))
        screen.tap("See gallery")
        assertTrue(screen.awaitShown("Your paintings"))
        back()
        assertTrue(screen.awaitShown("See sketches"))
        screen.tap("See sketches")
        assertTrue(screen.awaitShown("Learn to paint from a sketch"))
        back()
        assertTrue(screen.awaitShown("Start painting"))
        screen.tap("Start painting")
        assertTrue(screen.awaitShown("Choose a canvas and start painting"))
        back()
        screen.tap("Sunset")
        until { routes.isNotEmpty() }
        assertEquals(listOf("painting/PAINTING/${sunset.id}?canvasWidth=40&canvasHeight=50"), routes)
    }

    @Test
    fun galleryPageListsThePaintingsAndRenamesDeletesDownloadsSharesAndOpensThem() {
        lateinit var sunset: BackendStandIn.Painting
        lateinit var harbour: BackendStandIn.Painting
        val screen = shell { sunset = app.backend.addPainting(it, "Sunset", 40, 50); harbour = app.backend.addPainting(it, "Harbour", 30, 30).apply { lastModified = sunset.lastModified.plusSeconds(1) } }
        assertTrue(screen.awaitShown("Sunset"))
        screen.tap("See gallery")
        assertTrue(screen.awaitShown("Your paintings"))
        assertTrue(screen.shows("Harbour") && screen.shows("40 × 50 cm") && !screen.shows("See gallery"))

        // Newest first: Harbour's preview and "more" icon, then Sunset's; "more" shows share, edit, delete, download.
        screen.tap(screen.onPage(1))
        screen.tap(screen.onPage(2))
        screen.retype(" ")
        screen.tap(screen.button("Save"))
        assertEquals("Harbour", harbour.name)
        screen.retype("Lake")
        screen.tap(screen.button("Save"))
        until { harbour.name == "Lake" && screen.shows("Lake") }
        assertEquals("Lake", harbour.name)

        screen.tap(screen.onPage(1))
        screen.tap(screen.onPage(3))
        screen.tap("Delete")
        until { !screen.shows("Lake") }
        assertFalse(app.backend.paintings.containsKey(harbour.id))

        screen.tap(screen.onPage(1))
        screen.tap(screen.onPage(4))
        val saved = File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Sunset.png")
        until { saved.exists() }
        assertArrayEquals(sunset.files["thumbnail"], saved.readBytes())
        screen.tap(screen.onPage(1))
        until { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)

        screen.tap(screen.onPage(0))
        until { routes.isNotEmpty() }
        assertEquals(listOf("painting/PAINTING/${sunset.id}?canvasWidth=40&canvasHeight=50"), routes)
    }

    @Test
    fun sketchesPageShowsEmptyThenListsTheSketchesAndABasicOneOpensAsANewPainting() {
        val screen = shell()
        screen.tap("See sketches")
        assertTrue(screen.awaitShown("No sketches yet"))
        back()
        app.backend.addSketch("Pear", true)
        app.backend.addSketch("Plum", false)
        screen.tap("See sketches")
        assertTrue(screen.awaitShown("Pear"))
        assertTrue(screen.shows("20 × 20 cm") && !screen.shows("Plum"))

        screen.tap(screen.onPage(0))
        until { routes.isNotEmpty() }
        val painting = app.backend.paintings.values.single()
        assertEquals(listOf("painting/PAINTING/${painting.id}?canvasWidth=20&canvasHeight=20"), routes)
    }

    /** The window drawn as the screen shows it. */
    private fun drawn(window: View) = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888).also { window.draw(Canvas(it)) }

    @Test
    fun profileTextButtonsAndRailIconsDrawAtTheirSizeWithTheirWords() {
        val screen = shell()
        val density = activity.resources.displayMetrics.density
        // The rail's page icons, each inside its rail item.
        for (index in listOf(2, 4, 6, 8)) assertTrue(screen.find(ComposeHost::clickable, index)!!.boundsInRoot.width >= 40 * density)

        screen.tap(screen.find(ComposeHost::clickable, 9)!!)
        assertTrue(screen.awaitShown("My profile"))
        val picture = drawn(ShadowDialog.getLatestDialog().window!!.decorView)
        for (word in listOf("Reset password", "Delete account")) {
            val button = screen.button(word)
            val bounds = button.boundsInRoot
            val layout = mutableListOf<TextLayoutResult>().also { button.config[SemanticsActions.GetTextLayoutResult].action!!(it) }.single()
            assertEquals(1, layout.lineCount)
            assertTrue(layout.size.width < bounds.width && layout.size.height < bounds.height)
            // The words' pixels stand out from the button's fill along its middle line.
            val y = bounds.center.y.toInt()
            val fill = picture.getPixel(bounds.left.toInt() + 4, y)
            assertTrue((bounds.left.toInt() until bounds.right.toInt()).count { picture.getPixel(it, y) != fill } > 10)
        }
        screen.tap("Reset password")
        assertTrue(screen.awaitShown("We will send you an email with a link to reset your password."))
        screen.tap("Cancel")
        screen.tap("Delete account")
        assertTrue(screen.awaitShown("Do you want to delete your account?"))
    }
}
