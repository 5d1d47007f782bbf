package app.crashlytics.events;

import java.io.File;
import java.util.Comparator;

// Orders event files by the fixed-length prefix of their names.
public final class EventFileComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object o, Object o2) {
        File file = (File) o;
        File file2 = (File) o2;
        String name = file.getName();
        int i = SessionEventStore.FILE_NAME_PREFIX_LENGTH;
        // Only the first FILE_NAME_PREFIX_LENGTH characters are compared. A shorter name throws,
        // and names with the same prefix compare as equal.
        return name.substring(0, i).compareTo(file2.getName().substring(0, i));
    }
}
