/*
 * Checks user data as UserRepositoryImpl reads it from the backend, caches it and derives the
 * subscription plan from it. Each test logs in through TestApp and then changes the backend's user
 * directly, to see which changes reach the app and when.
 */
package data

import app.model.SubscriptionStatus
import app.model.UnitOfMeasure
import app.model.User
import app.result.Result
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant
import java.time.temporal.ChronoUnit

@RunWith(RobolectricTestRunner::class)
class UserTest {
    private val app = TestApp()

    @After
    fun close() = app.close()

    @Test
    fun currentUserReadAndCachedWithItsUnitOfMeasure() = runBlocking {
        val user = app.loggedIn()
        app.userRepository.cacheUser(UnitOfMeasure.INCH)
        // The role is added on the server after caching; the expected User below carries the unit
        // set by cacheUser, which syncUser must keep.
        user.roles += "Student"
        app.userRepository.syncUser()
        assertEquals(User("ann", "ann@example.com", true, UnitOfMeasure.INCH), app.userRepository.getUserFlow().value)
    }

    @Test
    fun premiumStatus() = runBlocking {
        val user = app.loggedIn()
        assertSame(SubscriptionStatus.Free.INSTANCE, app.userRepository.getPlanType())
        user.premiumUntil = Instant.now().plus(1, ChronoUnit.DAYS)
        // Free is answered from the cache until a receipt is verified.
        assertSame(SubscriptionStatus.Free.INSTANCE, app.userRepository.getPlanType())
        assertTrue(app.userRepository.verifyReceipt("receipt") is Result.ImageResponseSuccess)
        // The backend saw exactly one receipt request, carrying the receipt string and platform
        // 1.0.
        assertEquals(mapOf("receipt" to "receipt", "platform" to 1.0), app.backend.receipts.single())
        val premium = app.userRepository.getPlanType() as SubscriptionStatus.Premium
        // After verification the plan is Premium, and its expiration date equals the server's
        // premiumUntil.
        assertEquals(user.premiumUntil, premium.expirationDate.toInstant())
    }

    @Test
    fun expiredPremiumIsFree() = runBlocking {
        val user = app.loggedIn()
        // A premiumUntil one minute in the past must read as Free.
        user.premiumUntil = Instant.now().minusSeconds(60)
        assertSame(SubscriptionStatus.Free.INSTANCE, app.userRepository.getPlanType())
    }
}
