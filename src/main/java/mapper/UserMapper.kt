package mapper

/**
 * Passed to UserServiceImpl, which maps the current user itself.
 */
class UserMapper
