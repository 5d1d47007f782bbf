/*
 * Wraps ZonedDateTime.parse; bad input throws DateTimeParseException.
 */
package dates

import java.time.ZonedDateTime

class DateParser {
    /** An ISO-8601 date-time with offset or zone, as the backend writes it. */
    fun parse(value: String): ZonedDateTime = ZonedDateTime.parse(value)
}
