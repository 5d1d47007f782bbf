/*
 * Exercises GlazeViewModel directly, built from the application component's preferences, an
 * AccountRepository over the same identity repository, and a fresh NavigationDispatcher, with its
 * work on an IO scope. Tests read the view model's state through await, which suspends until a
 * predicate holds and fails after ten seconds. They cover the start destination for logged-out and
 * logged-in users, navigation to onboarding when stored preferences are cleared, and the
 * confirm-email link on success and failure.
 */
package com.prirelia.glaze

import account.AccountRepository
import android.net.Uri
import core.Dependencies
import data.TestApp
import di.AppComponent2
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import navigation.Destination
import navigation.NavigationDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GlazeViewModelTest {
    private val app = TestApp()
    private val navigator = NavigationDispatcher()
    /**
     * SupervisorJob keeps one failing child from cancelling the others, and cancelling the scope
     * in close stops everything the view models launched.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val component = (RuntimeEnvironment.getApplication() as GlazeApplication).generatedComponent() as AppComponent2
    private val identity = AppComponent2.createIdentityRepository(component)

    /**
     * A new view model on each call, so one created after loggedIn reads the stored session from
     * the start.
     */
    private fun viewModel() =
        GlazeViewModel(scope, Dependencies(component.appPreferences.get()), AccountRepository(identity), navigator)

    /**
     * Creates the user in the backend and logs in, leaving a session in the app's preferences.
     */
    private suspend fun loggedIn() = app.backend.addUser("ann@example.com", "secret").also { identity.login(it.email, "secret") }

    private suspend fun GlazeViewModel.await(until: (GlazeViewModel.ViewState) -> Boolean) =
        withTimeout(10_000) { state.first(until) }

    @After
    fun close() {
        scope.cancel()
        app.close()
    }

    @Test
    fun startsInOnboardingLoggedOutAndInMainLoggedIn() = runBlocking {
        assertEquals(Destination.Initial, viewModel().await { it.isReady }.startDestination)
        loggedIn()
        assertEquals(Destination.Main, viewModel().await { it.isReady }.startDestination)
    }

    @Test
    fun sessionDroppedLaterSendsTheUserToOnboarding() = runBlocking {
        loggedIn()
        viewModel().await { it.isReady }
        // subscribed completes once the collector is attached, so the navigation event triggered
        // by clearing preferences cannot be emitted before anyone listens.
        val subscribed = CompletableDeferred<Unit>()
        val route = async(Dispatchers.IO) {
            withTimeout(10_000) { navigator.getDestinations().onSubscription { subscribed.complete(Unit) }.first().route }
        }
        subscribed.await()
        // Clearing the preferences drops the session, and the view model reacts by navigating to
        // the onboarding graph.
        component.appPreferences.get().clear()
        assertEquals("onboardingGraph", route.await())
    }

    @Test
    fun confirmEmailLinkConfirmsTheUserAndMovesToMain() = runBlocking {
        val user = app.backend.addUser("ann@example.com", "secret").apply { confirmed = false }
        val viewModel = viewModel().apply { await { it.isReady } }

        // The URI is handed to handleIntent directly; it has the same shape the activity test puts
        // in an intent.
        viewModel.handleIntent(Uri.parse("glaze://confirmemail?id=${user.id}&token=${user.confirmationToken}"))

        val state = viewModel.await { it.startDestination == Destination.Main }
        assertTrue(user.confirmed)
        assertFalse(state.confirmEmailInProgress || state.confirmEmailError)
    }

    @Test
    fun failedConfirmationShowsTheErrorUntilDismissed() = runBlocking {
        val viewModel = viewModel().apply { await { it.isReady } }

        // An unknown id and a wrong token make confirmation fail, and the start destination stays
        // Initial while the error flag is set.
        viewModel.handleIntent(Uri.parse("glaze://confirmemail?id=nobody&token=bad"))
        assertEquals(Destination.Initial, viewModel.await { it.confirmEmailError }.startDestination)

        // Dismissing clears the error, and the in-progress flag must also be false at that point.
        viewModel.onConfirmEmailErrorDialogDismissed()
        assertFalse(viewModel.await { !it.confirmEmailError }.confirmEmailInProgress)
    }
}
