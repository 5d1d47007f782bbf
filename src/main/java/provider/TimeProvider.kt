/*
 * Returns the current moment in the system default time zone on every call.
 */
package provider

import java.time.ZonedDateTime

class TimeProvider {
    fun now(): ZonedDateTime = ZonedDateTime.now()
}
