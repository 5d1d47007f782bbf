/*
 * Turns exceptions into the ServiceResult shown to users.
 */
package errors

import android.content.res.Resources
import app.http.HttpStatusRanges
import app.result.ExceptionMapper
import app.result.ServiceResult
import com.prirelia.glaze.R
import exceptions.ApiException

/**
 * A 4xx answer becomes an ApiError with the server's message; anything else an UnknownError.
 */
class DefaultExceptionMapper(private val resources: Resources) : ExceptionMapper {
    override fun map(exception: Exception): ServiceResult =
        if (exception is ApiException && exception.code in HttpStatusRanges.CLIENT_ERRORS.range) {
            ServiceResult.ApiError(exception.message.orEmpty())
        } else {
            ServiceResult.UnknownError(resources.getString(R.string.generic_error_dialog_message))
        }
}
