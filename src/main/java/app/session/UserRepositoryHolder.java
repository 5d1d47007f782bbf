/*
 * Carries a single UserRepository, set once in the constructor and exposed as a final field.
 */
package app.session;

import sd.Intrinsics;

import domain.UserRepository;

public final class UserRepositoryHolder {
    public final UserRepository userRepository;

    public UserRepositoryHolder(UserRepository userRepository) {
        Intrinsics.f(userRepository, "userRepository");
        this.userRepository = userRepository;
    }
}
