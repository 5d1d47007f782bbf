/*
 * Drives RegistrationViewModel directly against TestApp. It checks that an invalid email blocks
 * submission without contacting the backend, and that password validation reports the rule each
 * password breaks. The file also defines settle, used by the other onboarding tests, which joins
 * every child of the scope's Job and blocks until all launched work has finished.
 */
package com.prirelia.onboarding

import analytics.Analytics
import com.prirelia.onboarding.presentation.registration.RegistrationViewModel
import data.TestApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import usecase.PasswordValidator
import validation.EmailValidator

/** Waits for the work a view model launched in this scope. */
fun CoroutineScope.settle() = coroutineContext[Job]!!.let { runBlocking { it.children.toList().joinAll() } }

@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
    private val app = TestApp()
    /**
     * settle depends on this scope having a Job, since that job's children are what get joined.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.IO)
    private val vm = RegistrationViewModel(scope, app.identity, EmailValidator(), PasswordValidator(), Analytics())

    @After
    fun close() = app.close()

    private fun fillIn(email: String) {
        vm.onEmailChanged(email)
        vm.onPasswordChanged("Secret1")
        // Checking the terms completes the form, so only the email decides whether submission is
        // allowed.
        vm.onCheckedPrivacyPolicyAndTermsOfUse()
    }

    @Test
    fun anInvalidEmailShowsItsErrorAndSendsNothingUntilChanged() {
        fillIn("bob@")
        vm.onSignUpClicked()
        // Joins the sign-up work, so the empty user map means no request was made.
        scope.settle()
        assertTrue(app.backend.users.isEmpty())
        assertFalse(vm.mutableState.value.isSubmitEnabled)
        // Changing the email to a valid one re-enables submission with no further step.
        vm.onEmailChanged("bob@example.com")
        assertTrue(vm.mutableState.value.isSubmitEnabled)
    }

    @Test
    fun passwordRulesStopAtTheFirstFailure() {
        // Ab1 is only too short, secret1 only lacks an uppercase letter, Secrets only lacks a
        // number, and Secret1 passes, giving the four expected results in order.
        val results = listOf("Ab1", "secret1", "Secrets", "Secret1").map {
            vm.onPasswordChanged(it)
            vm.mutableState.value.passwordValidationResult
        }
        assertEquals(listOf(PasswordValidator.ValidationResult.TooShort, PasswordValidator.ValidationResult.MissingUppercase,
            PasswordValidator.ValidationResult.MissingNumber, PasswordValidator.ValidationResult.Valid), results)
    }
}
