/*
 * Exercises BillingServiceImpl under Robolectric against TestApp's fake backend and stores. It
 * covers connecting and loading prices, and refusing to buy when signed out or for an unlisted
 * plan. It also covers launching the purchase flow through ProxyBillingActivity and turning a
 * reported purchase into a receipt the backend verifies. A further test checks the free plan's
 * painting limit through CanUserAddSelsaViaUseCase. Purchases are observed on the service's
 * purchase-event flow, and the app is closed after each test.
 */
package billing

import android.app.Activity
import android.os.Looper
import com.android.billingclient.api.ProxyBillingActivity
import data.TestApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import usecase.CanUserAddSelsaViaUseCase

@RunWith(RobolectricTestRunner::class)
class BillingTest {
    private val app = TestApp()
    private val billing = BillingServiceImpl(app.authStore, app.billingStore, app.userRepository, Dispatchers.IO, app.context)

    @After
    fun close() = app.close()

    /** Runs [action], delivers the broadcasts it sent and waits for the purchase event they lead to, if any. */
    private suspend fun purchaseEventAfter(timeoutMillis: Long, action: () -> Unit) = withTimeoutOrNull(timeoutMillis) {
        // The action runs inside onSubscription, after the collector is subscribed, so an event
        // emitted by the action or by idling the looper cannot be missed. first() then takes one
        // event, and the surrounding timeout turns "no event" into null.
        billing.getPurchaseEvents().onSubscription { action(); shadowOf(Looper.getMainLooper()).idle() }.first()
    }

    /**
     * Fails the test unless reporting the token produces a purchase event within ten seconds.
     */
    private suspend fun purchase(token: String) =
        assertNotNull(purchaseEventAfter(10_000) { ProxyBillingActivity.reportPurchase(app.context, token) })

    @Test
    fun pricesLoadedForBothPlans() = runBlocking {
        assertTrue(billing.startConnection())
        assertEquals(mapOf("premium-month" to "€4.99", "premium-year" to "€39.99"), billing.queryPrices())
    }

    @Test
    fun buyingLaunchesTheFlowAndUnpaidLeavesTheBasePlan() = runBlocking {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Signed out, nothing is launched.
        assertFalse(billing.buy("premium-year", activity))
        app.loggedIn()
        // Even when signed in, a plan id other than the two priced ones returns false. The next
        // line confirms that no activity was started.
        assertFalse(billing.buy("premium-week", activity))
        assertNull(shadowOf(activity).nextStartedActivity)

        assertTrue(billing.buy("premium-year", activity))
        val flow = shadowOf(activity).nextStartedActivity
        assertEquals(ProxyBillingActivity::class.java.name, flow.component?.className)
        // Running the proxy activity with the launched intent finishes it and reports no purchase,
        // so one second is enough to see no event. No premium status and no receipt follow.
        assertNull(purchaseEventAfter(1_000) {
            assertTrue(Robolectric.buildActivity(ProxyBillingActivity::class.java, flow).setup().get().isFinishing)
        })
        assertFalse(app.isPremium.isPremiumPlanEnabled())
        assertTrue(app.backend.receipts.isEmpty())
    }

    @Test
    fun reportedPurchaseIsVerifiedAndTheUserBecomesPremium() = runBlocking {
        app.loggedIn()
        assertFalse(app.isPremium.isPremiumPlanEnabled())
        purchase("token-1")
        // The backend got the token as the receipt, with platform 1.0. The locally stored token is
        // then cleared, as the next line checks.
        assertEquals(mapOf("receipt" to "token-1", "platform" to 1.0), app.backend.receipts.single())
        assertNull(app.billingStore.tokenFlow.first())
        assertTrue(app.isPremium.isPremiumPlanEnabled())
    }

    @Test
    fun premiumStatusRefreshedWithTheReceiptLeftUnverified() = runBlocking {
        val user = app.loggedIn()
        // The session has ended on the server, so the purchase's verification fails and its receipt is kept.
        app.backend.tokens.clear()
        purchase("token-2")
        assertEquals("token-2", app.billingStore.tokenFlow.first())
        // Logging in again sends the kept receipt. Afterwards the user is premium, the stored
        // token is gone, and the backend holds exactly that receipt.
        app.identity.login(user.email, "secret")
        assertTrue(app.isPremium.isPremiumPlanEnabled())
        assertNull(app.billingStore.tokenFlow.first())
        assertEquals("token-2", app.backend.receipts.single()["receipt"])
    }

    @Test
    fun freePlanAllowsAThirdPaintingAndRefusesAFourth() = runBlocking {
        val user = app.loggedIn()
        val canAdd = CanUserAddSelsaViaUseCase(app.paintingRepository, app.isPremium)
        // With two paintings synced a third may still be added. Once the third is synced, a fourth
        // is refused.
        repeat(2) { app.backend.addPainting(user, "Painting $it") }
        app.paintingRepository.syncPaintings()
        assertTrue(canAdd.canUserAddSelsaVia())
        app.backend.addPainting(user, "Painting 3")
        app.paintingRepository.syncPaintings()
        assertFalse(canAdd.canUserAddSelsaVia())
        // Premium has no limit.
        app.userRepository.verifyReceipt("receipt")
        // There are still three paintings, so only the premium status from the verified receipt
        // can turn the answer back to true.
        assertTrue(canAdd.canUserAddSelsaVia())
    }
}
