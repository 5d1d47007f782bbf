/*
 * Drives the identity flows through IdentityRepositoryImpl against the backend held by TestApp:
 * registration, login, logout, password reminder, email confirmation and account deletion. Each
 * test checks both the backend's recorded state and the app's stores. Every test gets a fresh
 * TestApp, and the @After method closes it. The last two tests cover failures: refusals must
 * surface as ApiError with the refusal's message, an unreachable backend as UnknownError, and a
 * rejected token must empty every session store.
 */
package data

import app.model.UnitOfMeasure
import app.model.User
import app.result.Result
import app.result.ServiceResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IdentityTest {
    private val app = TestApp()

    @After
    fun close() = app.close()

    @Test
    fun register() = runBlocking {
        assertTrue(app.identity.register("bob@example.com", "pw", true) is Result.ImageResponseSuccess)
        // Registering leaves the user unconfirmed on the backend until confirmEmail is called.
        assertFalse(app.backend.users.getValue("bob@example.com").confirmed)
    }

    @Test
    fun loginKeepsTheTokenAndSyncsTheUser() = runBlocking {
        // loggedIn creates the backend user and logs in through the app, so the session and user
        // id reach authStore and the user is synced into userCache.
        val user = app.loggedIn()
        assertTrue(app.authStore.hasSessionFlow.first())
        assertEquals(user.id, app.authStore.userIdFlow.first())
        assertEquals("ann@example.com", app.userCache.state.value.email)
    }

    @Test
    fun logout() = runBlocking {
        app.loggedIn()
        assertTrue(app.identity.logout() is Result.ImageResponseSuccess)
        // Logout must reach the backend, which drops the token, and must also clear the local
        // session.
        assertTrue(app.backend.tokens.isEmpty())
        assertFalse(app.authStore.hasSessionFlow.first())
    }

    @Test
    fun remindPassword() = runBlocking {
        assertTrue(app.identity.remindPassword("ann@example.com") is Result.ImageResponseSuccess)
        assertEquals(listOf("ann@example.com"), app.backend.passwordReminders)
    }

    @Test
    fun confirmEmailWithIdAndToken() = runBlocking {
        // The confirmation below uses the id and token the backend generated for this
        // registration, and it must leave a session for that user.
        app.identity.register("bob@example.com", "pw", false)
        val user = app.backend.users.getValue("bob@example.com")
        assertTrue(app.identity.confirmEmail(user.id, user.confirmationToken) is Result.ImageResponseSuccess)
        assertTrue(user.confirmed)
        assertEquals(user.id, app.authStore.userIdFlow.first())
    }

    @Test
    fun deleteAccount() = runBlocking {
        app.loggedIn()
        assertTrue(app.identity.deleteAccount() is Result.ImageResponseSuccess)
        assertTrue(app.backend.users.isEmpty())
        assertFalse(app.authStore.hasSessionFlow.first())
    }

    @Test
    fun refusalsBecomeApiErrorsAndNoSession() = runBlocking {
        app.backend.addUser("ann@example.com", "secret")
        app.identity.register("bob@example.com", "pw", false)
        // A second registration with the same address is refused, and the refusal's text is
        // carried unchanged inside ApiError.
        assertEquals(Result.Failure(ServiceResult.ApiError("Email is already taken.")), app.identity.register("bob@example.com", "pw", false))
        assertEquals(Result.Failure(ServiceResult.ApiError("Wrong email or password.")), app.identity.login("ann@example.com", "wrong"))
        // The user registered above was never confirmed, so a login with the right password is
        // still refused.
        assertEquals(Result.Failure(ServiceResult.ApiError("Email is not confirmed.")), app.identity.login("bob@example.com", "pw"))
        assertFalse(app.authStore.hasSessionFlow.first())
        // With the backend closed, the next call fails before any answer arrives; that maps to
        // UnknownError carrying the generic dialog text rather than to an ApiError.
        app.backend.close()
        val unreachable = app.identity.login("ann@example.com", "secret") as Result.Failure
        assertEquals(ServiceResult.UnknownError(app.context.getString(com.prirelia.glaze.R.string.generic_error_dialog_message)), unreachable.error)
    }

    @Test
    fun anUnauthorizedAnswerClearsEverySessionStore() = runBlocking {
        // Paintings, sketches, a cached user and a directory are set up first so each can be seen
        // emptied afterwards.
        app.backend.addPainting(app.loggedIn(), "Sea")
        app.backend.addSketch("Pear", true)
        app.paintingRepository.syncPaintings()
        app.sketchRepository.syncSketches()
        app.userRepository.cacheUser(UnitOfMeasure.INCH)
        app.fileStore.createDirectory("thumbnails")
        // With no tokens left, the backend refuses the next request. syncUser then hits the
        // unauthorized path, which must clear every store handed to TestApp's
        // UnauthorizedInterceptor.
        app.backend.tokens.clear()
        app.userRepository.syncUser()
        assertFalse(app.authStore.hasSessionFlow.first())
        assertEquals(User(), app.userCache.state.value)
        assertTrue(app.paintingCache.loadAll().isEmpty() && app.paintingRepository.paintingsFlow.first().isEmpty())
        assertTrue(app.sketchRepository.sketches.first().isEmpty())
        assertFalse(app.fileStore.directory("thumbnails").exists())
    }
}
