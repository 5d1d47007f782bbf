/*
 * Relies on Android's bundled pattern, so what counts as valid follows the platform's definition.
 */
package validation

import android.util.Patterns

/** An email is valid when the whole string matches Android's address pattern, so an empty one fails. */
class EmailValidator {
    fun isValid(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
