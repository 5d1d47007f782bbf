package com.prirelia.onboarding

import com.prirelia.onboarding.presentation.forgetassword.ForgetPasswordViewModel
import data.TestApp
import forgetpassword.OpenLoginCoroutine
import forgetpassword.ResetPasswordCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import usecase.ResetPasswordUseCase
import validation.EmailValidator

@RunWith(RobolectricTestRunner::class)
class ForgetPasswordTest {
    private val app = TestApp()
    private val vm = ForgetPasswordViewModel(CoroutineScope(Job()), EmailValidator(), ResetPasswordUseCase(app.identity))

    @After
    fun close() = app.close()

    @Test
    fun aValidEmailSendsTheReminderAndShowsTheConfirmation() = runBlocking {
        vm.setState(vm.mutableState.value.copy(showLoading = true))
        ResetPasswordCoroutine(vm, "ann@example.com")()
        assertEquals(listOf("ann@example.com"), app.backend.passwordReminders)
        assertTrue(vm.mutableState.value.isConfirmationDialogVisible)
        assertFalse(vm.mutableState.value.showLoading)
    }

    @Test
    fun anUnreachableBackendShowsTheErrorDialog() = runBlocking {
        app.backend.close()
        ResetPasswordCoroutine(vm, "ann@example.com")()
        assertTrue(vm.mutableState.value.isErrorDialogVisible)
        assertFalse(vm.mutableState.value.isConfirmationDialogVisible)
    }

    @Test
    fun backAsksForTheLoginScreen() = runBlocking {
        val event = async(Dispatchers.Unconfined) { vm.events.first() }
        OpenLoginCoroutine(vm)()
        assertEquals(ForgetPasswordViewModel.Event.Dismiss, event.await())
    }
}
