/*
 * Carries one IdentityRepositoryImpl, fixed at construction, under the field name session.
 */
package app.session;

import data.repository.IdentityRepositoryImpl;

public final class SessionHolder {
    public final IdentityRepositoryImpl session;

    public SessionHolder(IdentityRepositoryImpl session) {
        this.session = session;
    }
}
