package auth

class AuthInterceptor {
    /**
     * Marks the api methods whose requests carry the bearer token.
     */
    @Target(AnnotationTarget.FUNCTION)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Authenticated
}
