package usecase

import data.repository.IdentityRepositoryImpl

/** Holds the identity repository whose service sends the password reminder (forgetpassword/ResetPasswordCoroutine). */
class ResetPasswordUseCase(val authRepository: IdentityRepositoryImpl)
