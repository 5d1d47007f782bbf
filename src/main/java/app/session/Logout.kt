/*
 * Components are cleared only after the server confirms the logout, never on a failure.
 */
package app.session

import app.result.Result

/** Ends the session on the server; on success drops the signed-in user's data. */
suspend fun SessionManager.logout(): Result<Unit> = profileStore.logout().also {
    if (it is Result.ImageResponseSuccess) sessionAwareComponents.forEach { component -> component.clear() }
}
