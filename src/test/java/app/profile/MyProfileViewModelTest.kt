/*
 * Drives MyProfileViewModel against TestApp's backend and stores, with a real BillingServiceImpl.
 * The view model is built lazily on first use, right after logging in with the test email, so each
 * test starts from a logged-in session. State is read through loaded(), which waits up to 10
 * seconds for a Loaded state that meets a condition. dismissedAfter waits for the Event.Empty that
 * follows a delete or a logout. The tests cover unit switching, password reset with and without a
 * working backend, deleting, logging out, and a purchase that ends unpaid.
 */
package app.profile

import android.app.Activity
import app.model.UnitOfMeasure
import app.session.SessionHolder
import app.session.SessionManager
import app.session.UserRepositoryHolder
import billing.BillingServiceImpl
import com.android.billingclient.api.ProxyBillingActivity
import com.prirelia.main.presentation.myprofile.MyProfileViewModel
import com.prirelia.main.presentation.myprofile.MyProfileViewModel.UiState.Loaded
import data.TestApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import usecase.ConfigRepository
import usecase.EventTracker

@RunWith(RobolectricTestRunner::class)
class MyProfileViewModelTest {
    /**
     * One app per test instance, closed after each test.
     */
    private val app = TestApp()
    private val billing = BillingServiceImpl(app.authStore, app.billingStore, app.userRepository, Dispatchers.IO, app.context)
    private val email = "ann@example.com"
    /**
     * The login runs on first access, inside the test's own runBlocking, before the view model
     * starts reading the user.
     */
    private val viewModel by lazy {
        runBlocking { app.loggedIn(email) }
        MyProfileViewModel(
            CoroutineScope(Dispatchers.Unconfined), NavigationDispatcher(),
            SessionManager(app.fileStore, app.identity, setOf(app.userCache, app.paintingCache, app.authStore), app.paintingRepository),
            app.userRepository, UserRepositoryHolder(app.userRepository), SessionHolder(app.identity), EventTracker(), ConfigRepository(),
            app.isPremium, billing,
        )
    }

    @After
    fun close() = app.close()

    /**
     * With the default condition, this returns the first Loaded state; other states, such as
     * loading, are skipped.
     */
    private suspend fun loaded(until: (Loaded) -> Boolean = { true }) =
        withTimeout(10_000) { viewModel.state.first { it is Loaded && until(it) } as Loaded }

    /** Runs [action] and waits for the Event.Empty that hides the dialog. */
    private suspend fun dismissedAfter(action: () -> Unit) = runBlocking {
        // The event is collected undispatched, so the collector is waiting before the action runs
        // and does not miss the emission.
        val event = async(start = CoroutineStart.UNDISPATCHED) { viewModel.events.first() }
        action()
        assertEquals(MyProfileViewModel.Event.Empty, withTimeout(10_000) { event.await() })
    }

    @Test
    fun loadsTheUserAndSwitchingTheUnitSavesIt() = runBlocking {
        assertEquals(email, loaded().email)
        assertEquals(UnitOfMeasure.CM, loaded().selectedUnit)
        viewModel.onUnitChanged()
        // Each unit change flips between CM and INCH and is saved to the user repository.
        assertEquals(UnitOfMeasure.INCH, loaded { it.selectedUnit == UnitOfMeasure.INCH }.selectedUnit)
        assertEquals(UnitOfMeasure.INCH, app.userRepository.getUserFlow().value.unitOfMeasure)
        viewModel.onUnitChanged()
        assertEquals(UnitOfMeasure.CM, loaded { it.selectedUnit == UnitOfMeasure.CM }.selectedUnit)
    }

    @Test
    fun resetPasswordSendsTheReminderAndAFailureShowsTheError() = runBlocking {
        loaded()
        viewModel.onResetPasswordClicked()
        assertTrue(loaded().isResetPasswordDialogVisible)
        viewModel.onConfirmResetPasswordClicked()
        // The wait ends when the button is disabled, which marks the end of the reset request.
        val done = loaded { !it.enabledButton }
        assertFalse(done.isResetPasswordDialogVisible || done.errorDialogVisible)
        // Exactly one reminder is sent, to the logged-in email.
        assertEquals(listOf(email), app.backend.passwordReminders)

        // With the backend closed, the next reset request fails, and the button state then shows
        // the error dialog.
        app.backend.close()
        viewModel.onResetPasswordClicked()
        viewModel.onConfirmResetPasswordClicked()
        assertTrue(loaded { !it.enabledButton }.errorDialogVisible)
        viewModel.onErrorDialogDismissed()
        assertFalse(loaded().errorDialogVisible)
    }

    @Test
    fun confirmedDeleteDeletesTheAccount() = runBlocking {
        loaded()
        viewModel.showDeleteUserDialog()
        assertTrue(loaded().showDeleteDialog)
        viewModel.hideDeleteUserDialog()
        assertFalse(loaded().showDeleteDialog)
        dismissedAfter { viewModel.onDeleteUser() }
        // The delete removes the user from the backend and ends the local session.
        assertFalse(app.backend.users.containsKey(email))
        assertFalse(app.authStore.hasSessionFlow.first())
    }

    @Test
    fun logoutClearsTheSession() = runBlocking {
        loaded()
        dismissedAfter { viewModel.onConfirmLoggingOutClicked() }
        assertFalse(app.authStore.hasSessionFlow.first())
        assertTrue(app.backend.tokens.isEmpty())
        // Logging out clears the session and the backend tokens, and empties the cached user's
        // email.
        assertEquals("", app.userCache.state.value.email)
    }

    @Test
    fun buyingAPlanLaunchesTheBillingFlowAndUnpaidStaysFree() = runBlocking {
        loadProfile(viewModel)
        val prices = loaded()
        // Both plan prices come from billing, and the premium row is offered while the plan is
        // free.
        assertEquals("€4.99" to "€39.99", prices.montlyPlanPrice to prices.yearlyPlanPrice)
        assertTrue(prices.showPremiumPlanRow)
        viewModel.onUpgradePlanClicked()
        assertTrue(loaded().showSubscriptionDialog)
        viewModel.onDismissSubscriptionDialogClicked()
        assertFalse(loaded().showSubscriptionDialog)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // showLoading is set to true first, so its false value afterwards shows that starting the
        // upgrade clears it.
        viewModel.setState(loaded().copy(showLoading = true))
        upgradePlan(viewModel, "premium-year", activity)
        assertFalse(loaded().showLoading)
        val flow = shadowOf(activity).nextStartedActivity
        assertEquals(ProxyBillingActivity::class.java.name, flow.component?.className)
        Robolectric.buildActivity(ProxyBillingActivity::class.java, flow).setup()
        // The billing activity finishes with no purchase reported, so premium stays off and the
        // row is still offered.
        assertFalse(app.isPremium.isPremiumPlanEnabled())
        assertTrue(loaded().showPremiumPlanRow)
    }
}
