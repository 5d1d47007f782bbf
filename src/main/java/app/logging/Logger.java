/*
 * One shared instance writes each message at debug level under one fixed tag.
 */
package app.logging;

import android.util.Log;

/**
 * Writes the engine's diagnostic lines to the Android log.
 */
public final class Logger {
    public static final Logger instance = new Logger();

    public final void log(String message) {
        Log.d("Glaze", message);
    }
}
