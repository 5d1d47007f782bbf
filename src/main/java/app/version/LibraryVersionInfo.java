/*
 * Subclasses supply the two strings; nothing here stores or checks them.
 */
package app.version;

/**
 * A library's name and version, as registered into the component set.
 */
public abstract class LibraryVersionInfo {

    public abstract String getLibraryName();

    public abstract String getVersion();
}
