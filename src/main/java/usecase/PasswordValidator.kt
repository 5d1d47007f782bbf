/*
 * Classifies a password by the first rule it breaks.
 */
package usecase

/** Password rules; the outcome of a check is a [ValidationResult]. */
class PasswordValidator {
    val firstPattern = Regex("[A-Z]")
    val secondPattern = Regex("[0-9]")

    // Checks stop at the first failure: minimum length first, then both required patterns.
    // find() accepts a match anywhere in the string.
    fun validate(password: String): ValidationResult = when {
        // E.g. "abc12" is TooShort, "abcdef1" MissingUppercase, "Abcdef" MissingNumber and
        // "Abcde1" Valid. Length counts UTF-16 chars, and only ASCII A-Z and 0-9 match, so
        // "Ébcde1" counts as lacking an uppercase letter.
        password.length < 6 -> ValidationResult.TooShort
        !firstPattern.containsMatchIn(password) -> ValidationResult.MissingUppercase
        !secondPattern.containsMatchIn(password) -> ValidationResult.MissingNumber
        else -> ValidationResult.Valid
    }

    sealed class ValidationResult {
        object Valid : ValidationResult()
        object TooShort : ValidationResult()
        object MissingUppercase : ValidationResult()
        object MissingNumber : ValidationResult()
    }
}
