/*
 * Exposes the folders that Crashlytics' FileStore keeps private, fixed once FileStore's
 * constructor has run. It adds static helpers to list and delete files, and getEventFile only
 * forwards to getSessionFile.
 */
package app.crashlytics.events;

import android.content.Context;

import com.google.firebase.crashlytics.internal.persistence.FileStore;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Crashlytics' FileStore with the folders SessionEventStore reads: open-sessions, and the priority,
 * native and plain report folders.
 */
public final class ViewportScaleListener extends FileStore {
    public final File sessionsDirectory;
    public final File openSessionsDirectory;
    public final File finalizedSessionsDirectory;
    public final File reportsDirectory;

    public ViewportScaleListener(Context context) {
        super(context);
        // FileStore keeps its folders private; a file with an empty name resolves to the folder.
        this.sessionsDirectory = getSessionFile("", "");
        this.openSessionsDirectory = getPriorityReport("");
        this.finalizedSessionsDirectory = getNativeReport("");
        this.reportsDirectory = getReport("");
    }

    /**
     * A null array, which listFiles gives for a missing or unreadable folder, becomes an empty
     * list, so callers can loop without a null check.
     */
    public static <T> List<T> filesOrEmpty(T[] files) {
        return files == null ? Collections.emptyList() : Arrays.asList(files);
    }

    /**
     * Removes the children first because File.delete fails on a folder that is not empty; failed
     * deletes are ignored.
     */
    public static void deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }

    // The session's directory is created when absent.
    public final File getEventFile(String sessionId, String name) {
        return getSessionFile(sessionId, name);
    }
}
