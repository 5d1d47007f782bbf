/*
 * Factory methods producing r8.c_2 descriptions for LibraryVersionInfo. create builds the
 * LibraryVersion immediately, so null arguments throw at once, while fromContext defers building
 * to LibraryVersionRegistrar.
 */
package app.version;

import android.content.Context;

import r8.l_2;

public final class LibraryVersionComponents {

    public interface VersionSupplier<T> {
        String extract(Context context);
    }

    public static r8.c_2<?> create(String libraryName, String version) {
        LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
        r8.c_2.a_2 builder = r8.c_2.a(LibraryVersionInfo.class);
        builder.e = 1;
        builder.f = new r8.a_2(0, libraryVersion);
        return builder.b();
    }

    public static r8.c_2<?> fromContext(String libraryName, VersionSupplier<Context> versionSupplier) {
        r8.c_2.a_2 builder = r8.c_2.a(LibraryVersionInfo.class);
        builder.e = 1;
        // Declares Context.class, matching the Context that LibraryVersionRegistrar.b requests
        // from its container.
        builder.a(l_2.a(Context.class));
        builder.f = new LibraryVersionRegistrar(libraryName, versionSupplier);
        return builder.b();
    }
}
