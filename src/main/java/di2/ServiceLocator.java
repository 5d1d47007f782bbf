package di2;

import progress.ProgressReporter;

import reporting.ProgressReporterImpl;

import u.f_2;

/**
 * Holds shared dependencies. The field named storage is typed ProgressReporter and receives a
 * ProgressReporterImpl.
 */
public final class ServiceLocator {
    public final f_2 networkClient;

    public final a0.a_2 preferences;

    public final ProgressReporter storage;

    public ServiceLocator(f_2 networkClient, a0.a_2 preferences, ProgressReporterImpl progressReporter) {
        this.networkClient = networkClient;
        this.preferences = preferences;
        this.storage = progressReporter;
    }

    /**
     * Each theme case is a stateless singleton, so compare against INSTANCE by identity.
     */
    public static interface ThemeMode {

        public static final class LightTheme implements ThemeMode {
            public static final LightTheme INSTANCE = new LightTheme();
        }

        public static final class DarkTheme implements ThemeMode {
            public static final DarkTheme INSTANCE = new DarkTheme();
        }
    }
}
