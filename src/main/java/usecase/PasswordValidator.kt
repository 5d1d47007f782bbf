package usecase

/** Password rules; the outcome of a check is a [ValidationResult]. */
class PasswordValidator {
    sealed class ValidationResult {
        object Valid : ValidationResult()
        object TooShort : ValidationResult()
        object MissingUppercase : ValidationResult()
        object MissingNumber : ValidationResult()
    }
}
