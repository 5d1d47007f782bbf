/*
 * Builds a LibraryVersion on demand from the stored name and the version that the supplier
 * extracts from a Context taken from the container.
 */
package app.version;

import android.content.Context;

import r8.u_2;

public final class LibraryVersionRegistrar implements r8.f_2 {

    public final String libraryName;

    public final LibraryVersionComponents.VersionSupplier versionSupplier;

    public LibraryVersionRegistrar(String libraryName, LibraryVersionComponents.VersionSupplier versionSupplier) {
        this.libraryName = libraryName;
        this.versionSupplier = versionSupplier;
    }

    @Override // r8.f_2
    public final Object b(u_2 container) {
        Context context = container.a(Context.class);
        // A null from extract makes the constructor throw NullPointerException("Null version").
        return new LibraryVersion(this.libraryName, this.versionSupplier.extract(context));
    }
}
