/*
 * Holds either data of type T or a ServiceResult; through Nothing, a Failure fits any Result.
 */
package app.result

/**
 * Outcome of a service call: the payload, or the failure that the ExceptionMapper made of the error.
 */
sealed class Result<out T> {
    data class ImageResponseSuccess<out T>(val data: T) : Result<T>()
    data class Failure(val error: ServiceResult) : Result<Nothing>()
}
