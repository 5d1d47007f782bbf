/*
 * Groups three dependencies into final fields that the constructor sets once: a RepositoryHolder,
 * a FileNameFormatter and a PaintingFileStore. The nested ThemeMode interface has two stateless
 * implementations, LightTheme and DarkTheme, and each is reached through its single shared
 * INSTANCE.
 */
package di2;

import app.io.FileNameFormatter;
import app.io.PaintingFileStore;

public final class ServiceLocator {
    public final RepositoryHolder networkClient;

    public final FileNameFormatter preferences;

    public final PaintingFileStore storage;

    public ServiceLocator(RepositoryHolder networkClient, FileNameFormatter preferences, PaintingFileStore progressReporter) {
        this.networkClient = networkClient;
        this.preferences = preferences;
        this.storage = progressReporter;
    }

    public static interface ThemeMode {

        public static final class LightTheme implements ThemeMode {
            public static final LightTheme INSTANCE = new LightTheme();
        }

        public static final class DarkTheme implements ThemeMode {
            public static final DarkTheme INSTANCE = new DarkTheme();
        }
    }
}
