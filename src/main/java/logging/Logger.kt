/*
 * Thin wrapper over Timber.
 */
package logging

import timber.log.Timber

object Logger {
    /** Logs the calling method. */
    fun trace() {
        // Element 0 is trace itself, so element 1 is its caller.
        val caller = Throwable().stackTrace[1]
        Timber.d("%s.%s", caller.className, caller.methodName)
    }

    fun error(throwable: Throwable) = Timber.e(throwable)
}
