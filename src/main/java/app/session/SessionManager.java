/*
 * Groups what a user session depends on, all fixed at construction: a painting file store, an
 * identity repository, a set of Clearable components and a painting repository. SessionEvent names
 * two session transitions, Start and Stop, and each has a single shared instance.
 */
package app.session;

import java.util.Set;

import data.repository.PaintingRepositoryImpl;
import data.repository.IdentityRepositoryImpl;

import app.io.PaintingFileStore;

import sd.Intrinsics;

import domain.PaintingRepository;

import common.Clearable;

public final class SessionManager {
    public final PaintingFileStore sessionStore;
    public final IdentityRepositoryImpl profileStore;
    public final Set<Clearable> sessionAwareComponents;
    /**
     * The field is declared as the PaintingRepository interface, while the constructor takes a
     * PaintingRepositoryImpl.
     */
    public final PaintingRepository preferences;

    public SessionManager(PaintingFileStore sessionStore, IdentityRepositoryImpl profileStore, Set userSessionAwareComponents, PaintingRepositoryImpl paintingRepository) {
        Intrinsics.f(userSessionAwareComponents, "userSessionAwareComponents");
        this.sessionStore = sessionStore;
        this.profileStore = profileStore;
        this.sessionAwareComponents = userSessionAwareComponents;
        this.preferences = paintingRepository;
    }

    public interface SessionEvent {

        final class Start implements SessionEvent {
            public static final Start INSTANCE = new Start();
        }

        final class Stop implements SessionEvent {
            public static final Stop INSTANCE = new Stop();
        }
    }
}
