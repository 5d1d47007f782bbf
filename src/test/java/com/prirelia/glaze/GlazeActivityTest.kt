/*
 * Drives GlazeActivity under Robolectric against the in-memory TestApp backend. It checks where
 * the activity starts, how a confirm-email deep link is handled, and how the Compose screens move
 * between onboarding, login, registration, dashboard and gallery. Every test goes through launch,
 * which builds the activity (optionally with an intent) and then idles the main looper in 50 ms
 * steps until the view model reports ready, giving up after about ten seconds. Logging in goes
 * through the component's identity repository before launch, so the activity finds an existing
 * session. The same poll-and-idle loop follows taps, because view-model work finishes off the main
 * thread.
 */
package com.prirelia.glaze

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.image.ComposeHost
import com.prirelia.onboarding.awaitShown
import data.TestApp
import di.AppComponent2
import androidx.compose.ui.semantics.SemanticsProperties
import kotlinx.coroutines.runBlocking
import navigation.Destination
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GlazeActivityTest {
    /**
     * Each test gets its own TestApp, and the After method closes it, so users and paintings added
     * in one test do not carry into the next.
     */
    private val app = TestApp()
    /**
     * The component comes from the application Robolectric created, so the navigator and
     * repositories checked here are the ones the activity receives.
     */
    private val component = (RuntimeEnvironment.getApplication() as GlazeApplication).generatedComponent() as AppComponent2

    @After
    fun close() = app.close()

    /** Launches the activity through the manifest and waits until its view model is ready. */
    private fun launch(intent: Intent? = null): GlazeActivity {
        // With no intent the default launch intent is used; with one, the activity starts with it,
        // which is how the deep-link test delivers its URI.
        val activity = (intent?.let { Robolectric.buildActivity(GlazeActivity::class.java, it) }
            ?: Robolectric.buildActivity(GlazeActivity::class.java)).setup().get()
        // Ten-second deadline: if readiness never comes, the loop ends quietly and the caller's
        // assertions fail instead of the test hanging.
        val until = System.currentTimeMillis() + 10_000
        while (!activity.viewModel.state.value.isReady && System.currentTimeMillis() < until) {
            // idleFor advances the paused main looper's clock by 50 ms and runs whatever became
            // due, letting posted updates reach the view model's state.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        return activity
    }

    @Test
    fun launchesInjectedIntoOnboardingLoggedOutAndMainLoggedIn() {
        val loggedOut = launch()
        // Identity comparison: the activity's navigator must be the very instance the provider
        // hands out, not a separately built one.
        assertTrue(loggedOut.navigator === component.navigatorProvider.get())
        assertEquals(Destination.Initial, loggedOut.viewModel.state.value.startDestination)

        // The login goes through the same repository the app uses, so the second launch finds a
        // stored session and starts in Main.
        runBlocking { AppComponent2.createIdentityRepository(component).login(app.backend.addUser("ann@example.com", "secret").email, "secret") }
        assertEquals(Destination.Main, launch().viewModel.state.value.startDestination)
    }

    @Test
    fun confirmEmailLinkInTheIntentConfirmsTheUser() {
        val user = app.backend.addUser("ann@example.com", "secret").apply { confirmed = false }
        // The link carries the user's id and confirmation token as query parameters; the user was
        // marked unconfirmed first so the test can see the flag change.
        val link = Uri.parse("glaze://confirmemail?id=${user.id}&token=${user.confirmationToken}")
        val activity = launch(Intent(Intent.ACTION_VIEW, link))
        val until = System.currentTimeMillis() + 10_000
        // Readiness is not enough here, because confirmation completes after the activity is
        // ready, so the loop waits specifically for Main.
        while (activity.viewModel.state.value.startDestination != Destination.Main && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertTrue(user.confirmed)
        assertEquals(Destination.Main, activity.viewModel.state.value.startDestination)
    }

    @Test
    fun loggedOutStartShowsLoginAndValidCredentialsLeaveForTheMainGraph() {
        app.backend.addUser("ann@example.com", "secret")
        val screen = ComposeHost(launch())
        assertTrue(screen.awaitShown("Welcome back"))
        // Each type call targets a field by its empty text, here the email field. With only the
        // email filled, the Log in button must still carry the Disabled semantics property.
        screen.type("", "ann@example.com")
        assertTrue(screen.find("Log in").config.contains(SemanticsProperties.Disabled))
        screen.type("", "secret")
        screen.tap("Log in")
        val until = System.currentTimeMillis() + 10_000
        // Polls until the login title disappears, which happens only once navigation leaves
        // onboarding.
        while (screen.shows("Welcome back") && System.currentTimeMillis() < until) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertFalse(screen.shows("Welcome back"))
    }

    /**
     * The qualifiers give a wide landscape screen, and native graphics mode makes Robolectric
     * render with real graphics.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w1280dp-h800dp-land")
    fun theSignUpLinkOpensRegistration() {
        val screen = ComposeHost(launch())
        // AnnotatedTextParts ends each part with a space.
        assertTrue(screen.awaitShown("No account yet? Sign up "))
        // The tap uses the exact text, trailing space included.
        screen.tap("No account yet? Sign up ")
        assertTrue(screen.awaitShown("Create an account"))
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    fun loggedInShellShowsTheDashboardWithThePaintingsAndTheGalleryRailItemLeavesItForTheGallery() {
        val user = app.backend.addUser("ann@example.com", "secret")
        // A 40 by 50 painting named Sunset belongs to the user; seeing its name on the dashboard
        // shows the list was loaded for the logged-in session.
        app.backend.addPainting(user, "Sunset", 40, 50)
        runBlocking { AppComponent2.createIdentityRepository(component).login(user.email, "secret") }
        val screen = ComposeHost(launch())
        assertTrue(screen.awaitShown("Sunset"))
        assertTrue(screen.shows("See gallery"))
        // logo, then the rail items each holding its tappable icon: the gallery's icon is the sixth
        screen.tap(screen.find(ComposeHost::clickable, 6)!!)
        val until = System.currentTimeMillis() + 10_000
        while (screen.shows("See gallery") && System.currentTimeMillis() < until) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertFalse(screen.shows("See gallery"))
        // Leaving the dashboard is not enough on its own; the gallery title must also appear.
        assertTrue(screen.awaitShown("My gallery"))
    }
}
