package crashlytics;

/**
 * The files a native session left behind.
 */
public interface NativeSessionFiles {
}
