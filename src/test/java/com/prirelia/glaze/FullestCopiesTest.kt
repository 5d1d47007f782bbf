/*
 * Runs GlazeActivity end to end under Robolectric, on a wide landscape screen, against TestApp's
 * fake backend. The tests cover email-confirmation deep links, the back route finishing the
 * activity, renaming a painting from the gallery, and the profile dialog. launch waits for the
 * activity's view model to report ready, and loggedInShell logs in through the application's
 * component before launching. Every wait polls the main looper in 50 ms steps for at most ten
 * seconds of real time, so that work on the looper's clock and on other threads can both finish.
 */
package com.prirelia.glaze

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import app.image.ComposeHost
import data.TestApp
import di.AppComponent2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import navigation.NavigationDestination
import org.junit.After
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** GlazeActivity's content, the gallery's rename dialog and the profile's email row and privacy hint, in their fullest copies. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class FullestCopiesTest {
    private val app = TestApp()
    /**
     * The component comes from the running application and is cast to AppComponent2 for its
     * identity repository, which loggedInShell uses to log in.
     */
    private val component = (RuntimeEnvironment.getApplication() as GlazeApplication).generatedComponent() as AppComponent2

    @After
    fun close() = app.close()

    /**
     * Set by each launch and read for the view model, navigator, finishing state and dialog focus.
     * A test that launches twice keeps only the latest activity.
     */
    private lateinit var activity: GlazeActivity

    private fun launch(link: String? = null): ComposeHost {
        // A link becomes an ACTION_VIEW intent with that URI. Without a link, the activity starts
        // with its default intent.
        val controller = link?.let { Robolectric.buildActivity(GlazeActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
            ?: Robolectric.buildActivity(GlazeActivity::class.java)
        activity = controller.setup().get()
        val until = System.currentTimeMillis() + 10_000
        // Polls until the view model is ready or ten seconds pass. On timeout the host is still
        // returned, and the later assertions fail.
        while (!activity.viewModel.state.value.isReady && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        return ComposeHost(activity)
    }

    private fun loggedInShell(): ComposeHost {
        val user = app.backend.addUser("ann@example.com", "secret")
        app.backend.addPainting(user, "Sea")
        runBlocking { AppComponent2.createIdentityRepository(component).login(user.email, "secret") }
        // Login happens before launch, so the activity starts signed in. Seeing "See gallery"
        // confirms the shell is up.
        return launch().also { assertTrue(it.await("See gallery")) }
    }

    /** Waits, the looper's clock and real time passing, until text shows. */
    private fun ComposeHost.await(text: String): Boolean {
        val until = System.currentTimeMillis() + 10_000
        // Each idleFor advances the looper's clock by 50 ms and runs whatever became due, while
        // the real-time deadline gives off-thread work time to finish.
        while (!shows(text) && System.currentTimeMillis() < until) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return shows(text)
    }

    /**
     * Collects clickable nodes by increasing index until find returns null. The tests index into
     * this list, so its order decides which control each tap hits.
     */
    private fun ComposeHost.clickables() = generateSequence(0) { it + 1 }.map { find(ComposeHost::clickable, it) }.takeWhile { it != null }.map { it!! }.toList()

    @Test
    fun wrongConfirmLinkShowsTheErrorDialogThatOkDismissesAndARightOneOpensTheMainGraph() {
        // The user starts unconfirmed, so each link's effect shows in the confirmed flag.
        val user = app.backend.addUser("ann@example.com", "secret").apply { confirmed = false }
        val wrong = launch("glaze://confirmemail?id=${user.id}&token=wrong")
        assertTrue(wrong.await("Please try again."))
        wrong.tap("OK")
        assertFalse(wrong.shows("Please try again."))
        // After OK the login screen appears, and the wrong token has left the user unconfirmed.
        assertTrue(wrong.await("Welcome back"))
        assertFalse(user.confirmed)

        // Relaunching with the user's real token confirms the account and opens Dashboard instead
        // of the login screen.
        val right = launch("glaze://confirmemail?id=${user.id}&token=${user.confirmationToken}")
        assertTrue(right.await("Dashboard"))
        assertFalse(right.shows("Welcome back"))
        assertTrue(user.confirmed)
    }

    @Test
    fun backRouteFinishesTheActivityWhenNothingIsLeftToPop() {
        loggedInShell()
        // Sent off the main thread, as the view models' scopes do: the activity's collector takes it there.
        CoroutineScope(Dispatchers.Default).launch { activity.navigator.navigate(object : NavigationDestination { override val route = "back" }) }
        val until = System.currentTimeMillis() + 10_000
        while (!activity.isFinishing && System.currentTimeMillis() < until) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // The shell has nothing left to pop, so the back route must end with the activity
        // finishing.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun renamingFromTheGalleryPageShowsThePlaceholderAndSaveAndTheKeyboardActionConfirms() {
        val shell = loggedInShell()
        shell.tap(shell.clickables()[6]) // the gallery's rail icon
        val until = System.currentTimeMillis() + 10_000
        // Waits for the dashboard's text to go first, so that the wait for the painting's name
        // below happens on the gallery page.
        while (shell.shows("See gallery") && System.currentTimeMillis() < until) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertTrue(shell.await("Sea"))
        // Remembering the ids before the toggle lets the menu items that appear be told apart from
        // controls already on screen.
        val before = shell.clickables().map { it.id }.toSet()
        shell.tap(shell.clickables().last()) // the painting's "more" toggle
        val actions = shell.clickables().filter { it.id !in before } // share, edit, delete, download
        // Index 1 of the new items is edit, following the listed order, and it opens the rename
        // dialog with its Save button.
        shell.tap(actions[1])
        assertTrue(shell.await("Save"))
        // Re-found on every call, so each use reads the field's current semantics configuration.
        val field = { shell.find({ it.config.contains(SemanticsActions.SetText) }, 0)!!.config }
        // The placeholder shows while the name is empty.
        field()[SemanticsActions.SetText].action!!(AnnotatedString(""))
        assertTrue(shell.await("Painting name"))
        field()[SemanticsActions.SetText].action!!(AnnotatedString("Lake"))
        assertTrue(shell.await("Lake"))
        // The keyboard's action key: for a single-line field the IME gets Done.
        shell.tap(shell.find({ it.config.contains(SemanticsActions.SetText) }, 0)!!)
        // The tap focuses the field inside the dialog's window, so that window's focused view
        // supplies the input connection that receives IME_ACTION_DONE.
        val focused = ShadowDialog.getLatestDialog().window!!.decorView.findFocus()
        focused.onCreateInputConnection(EditorInfo())!!.performEditorAction(EditorInfo.IME_ACTION_DONE)
        val renamed = System.currentTimeMillis() + 10_000
        // The rename reaches the fake backend asynchronously, so the test polls until its only
        // painting is named Lake.
        while (app.backend.paintings.values.single().name != "Lake" && System.currentTimeMillis() < renamed) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertEquals("Lake", app.backend.paintings.values.single().name)
    }

    @Test
    fun profileDialogShowsTheEmailRowAndThePrivacyHint() {
        val shell = loggedInShell()
        shell.tap(shell.clickables()[9]) // the header's profile icon
        assertTrue(shell.await("Email: ann@example.com"))
        // This user has no premium plan, so that row must not show.
        assertFalse(shell.shows("Premium plan"))
        val hint = shell.find("Click here to read our privacy policy ")!!
        // In root coordinates, the email row's bottom must be at or above the hint's top, which
        // places the row fully above the hint.
        assertTrue(shell.find("Email: ann@example.com")!!.boundsInRoot.bottom <= hint.boundsInRoot.top)
    }
}
