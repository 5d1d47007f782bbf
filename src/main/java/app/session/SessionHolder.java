package app.session;

import data.repository.ProfileStoreImpl;

import wa.ProfileStore;

public final class SessionHolder {
    /**
     * Holds the profile store as ProfileStore, set once at construction.
     */
    public final ProfileStore session;

    public SessionHolder(ProfileStoreImpl session) {
        this.session = session;
    }
}
