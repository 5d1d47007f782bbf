package exceptions

/**
 * A non-2xx answer; message is the server's first error text, code the HTTP status.
 */
class ApiException(message: String, val code: Int) : Exception(message)
