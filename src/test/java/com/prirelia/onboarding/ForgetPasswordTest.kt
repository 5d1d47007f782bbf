/*
 * Tests the forgotten-password screen through Compose and directly through its view model, against
 * the TestApp backend. screen hosts ForgetPasswordRoute inside a small NavHost whose login
 * destination is plain text, so navigation shows up as that text appearing. The file also defines
 * the host and awaitShown helpers reused by the other onboarding tests. Tests cover a valid email,
 * an invalid one, and an unreachable backend.
 */
package com.prirelia.onboarding

import android.os.Looper
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.image.ComposeHost
import com.prirelia.onboarding.presentation.forgetassword.ForgetPasswordViewModel
import data.TestApp
import forgetpassword.ForgetPasswordRoute
import forgetpassword.ResetPasswordCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import usecase.ResetPasswordUseCase
import validation.EmailValidator

/** Shows content in a ComposeHost; Compose passes a composable lambda as a Function2 of the composer. */
@Suppress("UNCHECKED_CAST")
fun host(content: @Composable () -> Unit) = ComposeHost(content as Function2<Composer, Int, Unit>)

/** Lets the main looper run until the screen shows text: the view model's work ends on other threads. */
fun ComposeHost.awaitShown(text: String): Boolean {
    // Up to 500 rounds of idling plus a 10 ms sleep, roughly five seconds, before reporting false.
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (shows(text)) return true
        // Sleeping here gives work on other threads time to post its result back to the main
        // looper.
        Thread.sleep(10)
    }
    return false
}

@RunWith(RobolectricTestRunner::class)
class ForgetPasswordTest {
    private val app = TestApp()
    /**
     * A plain Job, so settle can wait on this job's children to know the view model's work is
     * done.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.IO)
    private val vm = ForgetPasswordViewModel(scope, EmailValidator(), ResetPasswordUseCase(app.identity))

    @After
    fun close() = app.close()

    private fun screen() = host {
        val navController = rememberNavController()
        // The start route is forgetPassword; the login route is only a marker text.
        NavHost(navController, "forgetPassword") {
            composable("forgetPassword") { ForgetPasswordRoute(vm, navController) }
            composable("login") { Text("Login screen") }
        }
    }

    @Test
    fun aValidEmailSendsTheReminderAndBackGoesToLogin() {
        val screen = screen()
        // The only text field is found by its empty text.
        screen.type("", "ann@example.com")
        screen.tap("Send")
        assertTrue(screen.awaitShown("Check your inbox for the reset link."))
        // The backend records every reminder it sends, so this list proves exactly one request was
        // made, for this address.
        assertEquals(listOf("ann@example.com"), app.backend.passwordReminders)
        screen.tap("OK")
        screen.tap("Back to login")
        assertTrue(screen.awaitShown("Login screen"))
    }

    @Test
    fun anInvalidEmailOnlyShowsItsError() {
        val screen = screen()
        screen.type("", "ann@")
        screen.tap("Send")
        assertTrue(screen.shows("Enter a valid email address"))
        // settle waits for any launched work, so the empty list means nothing was sent, not merely
        // nothing yet.
        scope.settle()
        assertTrue(app.backend.passwordReminders.isEmpty())
    }

    @Test
    fun anUnreachableBackendShowsTheErrorDialog() = runBlocking {
        // Closing the backend first makes the reset request fail.
        app.backend.close()
        // The coroutine object is invoked directly and awaited inside runBlocking, so the state
        // can be read afterwards without polling.
        ResetPasswordCoroutine(vm, "ann@example.com")()
        assertTrue(vm.mutableState.value.isErrorDialogVisible)
        assertFalse(vm.mutableState.value.isConfirmationDialogVisible)
    }
}
