/*
 * Renders the registration route in a NavHost with a text marker for login, and checks the
 * behaviour through the UI. Sign-up must be enabled only once the form is complete. A successful
 * sign-up must create the backend user and lead to login through its confirmation dialog, and a
 * refused one must show the error dialog. Fields and buttons are found by text and semantics,
 * using the host and awaitShown helpers from ForgetPasswordTest.
 */
package com.prirelia.onboarding

import androidx.compose.material3.Text
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import analytics.Analytics
import app.image.ComposeHost
import com.prirelia.onboarding.presentation.registration.RegistrationViewModel
import data.TestApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import registration.screen.RegistrationRoute
import usecase.PasswordValidator
import validation.EmailValidator

@RunWith(RobolectricTestRunner::class)
class RegistrationScreenTest {
    private val app = TestApp()
    /**
     * The view model's scope is not kept, so these tests wait through awaitShown rather than
     * settle.
     */
    private val vm = RegistrationViewModel(CoroutineScope(Job() + Dispatchers.IO), app.identity, EmailValidator(), PasswordValidator(), Analytics())

    @After
    fun close() = app.close()

    private fun screen() = host {
        val navController = rememberNavController()
        NavHost(navController, "registration") {
            composable("registration") { RegistrationRoute(vm, navController) }
            composable("login") { Text("Login screen") }
        }
    }

    /**
     * Enabled means the Sign up node lacks the Disabled semantics property.
     */
    private fun ComposeHost.signUpEnabled() = !find("Sign up").config.contains(SemanticsProperties.Disabled)

    /** Fills in the form as a user does; the terms box is the first clickable node without text or role. */
    private fun ComposeHost.fillIn(email: String) {
        // Each type call goes to a field still showing empty text: the email first, then the
        // password.
        type("", email)
        type("", "Secret1")
        // An email and a valid password are not yet enough while the terms box is unchecked.
        assertFalse(signUpEnabled())
        tap(find({ node -> ComposeHost.clickable(node) && listOf(SemanticsProperties.EditableText, SemanticsProperties.Text, SemanticsProperties.Role).none { node.config.contains(it) } }, 0))
    }

    @Test
    fun aValidFormEnablesSignUpWhichRegistersAndConfirmLeadsToLogin() {
        val screen = screen()
        screen.fillIn("bob@example.com")
        assertTrue(screen.signUpEnabled())
        screen.tap("Sign up")
        assertTrue(screen.awaitShown("We sent you a link to confirm your email address."))
        // The backend's users map is keyed by email.
        assertTrue(app.backend.users.containsKey("bob@example.com"))
        screen.tap("OK")
        assertTrue(screen.awaitShown("Login screen"))
    }

    @Test
    fun aRefusedSignUpShowsTheErrorDialog() {
        // Registering the address beforehand makes the backend refuse the same sign-up.
        app.backend.addUser("bob@example.com", "x")
        val screen = screen()
        screen.fillIn("bob@example.com")
        screen.tap("Sign up")
        assertTrue(screen.awaitShown("Something went wrong. Please try again."))
    }
}
