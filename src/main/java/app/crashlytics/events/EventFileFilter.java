/*
 * Works as a FilenameFilter when a folder is listed. It ignores the directory argument and the id.
 * Matching is case-sensitive, so "event1" passes but "Event1" does not.
 */
package app.crashlytics.events;

import java.io.File;
import java.io.FilenameFilter;

// Accepts the event files of a session directory by their "event" name prefix. The int is the
// merged-lambda id the callers pass; both ids take event files.
public final class EventFileFilter implements FilenameFilter {
    public EventFileFilter(int id) {
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File dir, String name) {
        return name.startsWith("event");
    }
}
