// Replaces l1.TimestampComparator, R8's merged class of Comparator lambdas; id 3 is Crashlytics
// CrashlyticsReportPersistence's LATEST_SESSION_ID_FIRST_COMPARATOR: file names in descending order.
package l1;

import java.io.File;
import java.util.Comparator;

public final class TimestampComparator implements Comparator<File> {
    public TimestampComparator(int id) {
    }

    @Override
    public int compare(File first, File second) {
        return second.getName().compareTo(first.getName());
    }
}
