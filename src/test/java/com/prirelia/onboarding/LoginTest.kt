/*
 * Drives LoginViewModel directly with the TestApp identity, its premium flag and a
 * NavigationDispatcher. Correct credentials must store a session and navigate to the main graph.
 * Wrong credentials must set the error flag and store nothing. logIn registers the same user each
 * time and varies only the password typed.
 */
package com.prirelia.onboarding

import analytics.Analytics
import com.prirelia.onboarding.presentation.login.LoginViewModel
import data.TestApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import navigation.NavigationDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val app = TestApp()
    private val scope = CoroutineScope(Job() + Dispatchers.IO)
    private val navigator = NavigationDispatcher()
    private val vm = LoginViewModel(scope, navigator, app.identity, Analytics(), app.isPremium)

    @After
    fun close() = app.close()

    private fun logIn(password: String) {
        app.backend.addUser("ann@example.com", "secret")
        vm.onEmailChanged("ann@example.com")
        vm.onPasswordChanged(password)
        vm.onLoginClicked()
    }

    @Test
    fun validCredentialsKeepTheTokenAndGoToTheMainGraph() = runBlocking {
        // Unconfined starts collecting immediately on this thread, so the collector is subscribed
        // before logIn can emit the navigation event.
        val destination = async(Dispatchers.Unconfined) { navigator.getDestinations().first() }
        logIn("secret")
        // Waits at most ten seconds for the navigation event.
        assertEquals("mainGraph", withTimeout(10_000) { destination.await() }.route)
        assertTrue(app.authStore.hasSessionFlow.first())
        assertFalse(vm.mutableState.value.showLoginError)
    }

    @Test
    fun wrongCredentialsShowTheErrorAndKeepNoSession() = runBlocking {
        logIn("wrong")
        // Joins the launched login work before reading the flags, since the failure is set on an
        // IO thread.
        scope.settle()
        assertTrue(vm.mutableState.value.showLoginError)
        assertFalse(vm.mutableState.value.showLoading)
        // The current value of hasSessionFlow shows that no token was stored.
        assertFalse(app.authStore.hasSessionFlow.first())
    }
}
