package app.crashlytics.events;

import android.util.Log;

import e9.EventSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import l1.TimestampComparator;

import a9.EventSerializer;

import a4.FileNameFormatter;

import x8.AppModule;

import z8.EventRecord;

/**
 * Keeps serialized session events as files and caps how many event files each session directory
 * holds.
 */
public final class SessionEventStore {
    public static final int FILE_NAME_PREFIX_LENGTH = 15;
    public static final TimestampComparator fileSorter = new TimestampComparator(3);
    public static final EventFileFilter oldestFirstFilter = new EventFileFilter(1);
    public static final EventSerializer serializer = new EventSerializer();
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public final AppModule crashReporter;
    public final AtomicInteger eventCounter = new AtomicInteger(0);
    public final ViewportScaleListener fileStore;
    public final EventSource settings;

    public static void deleteAll(List list) {
        File file;
        for (Object obj : list) {
            file = ((File) obj);
            file.delete();
        }
    }

    public static String readFile(File file) throws IOException {
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read > 0) {
                    byteArrayOutputStream.write(buffer, 0, read);
                } else {
                    // Stops at the first read that returns no bytes, which is -1 at end of file.
                    // The collected bytes are decoded as UTF-8.
                    return new String(byteArrayOutputStream.toByteArray(), UTF8);
                }
            }
        }
    }

    public static void writeFile(File file, String str) throws IOException {
        // FileOutputStream truncates an existing file, so this replaces its contents. Closing the
        // writer flushes the text.
        try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), UTF8)) {
            outputStreamWriter.write(str);
        }
    }

    public SessionEventStore(ViewportScaleListener viewportScaleListener, EventSource eventSource, AppModule appModule) {
        this.fileStore = viewportScaleListener;
        this.settings = eventSource;
        this.crashReporter = appModule;
    }

    /**
     * Open and finalized session files are sorted together. Report files are sorted separately and
     * appended after them, so reports always come last whatever their order key.
     */
    public final ArrayList listEventFiles() {
        ArrayList arrayList = new ArrayList();
        ViewportScaleListener viewportScaleListener = this.fileStore;
        arrayList.addAll(ViewportScaleListener.filesOrEmpty(viewportScaleListener.openSessionsDirectory.listFiles()));
        arrayList.addAll(ViewportScaleListener.filesOrEmpty(viewportScaleListener.finalizedSessionsDirectory.listFiles()));
        TimestampComparator timestampComparator = fileSorter;
        Collections.sort(arrayList, timestampComparator);
        List filesOrEmpty = ViewportScaleListener.filesOrEmpty(viewportScaleListener.reportsDirectory.listFiles());
        Collections.sort(filesOrEmpty, timestampComparator);
        arrayList.addAll(filesOrEmpty);
        return arrayList;
    }

    public final void persistEvent(EventRecord.Session.Event event, String str, boolean z) {
        ViewportScaleListener viewportScaleListener = this.fileStore;
        // The limit is read again on every call, so a settings change applies at the next
        // persisted event.
        int i2 = ((EventSource) this.settings).getConfig().limits.maxEvents;
        serializer.getClass();
        String serialize = EventSerializer.DEFAULT.serialize(event);
        // The counter starts at 0 for each store instance. Zero-padding to ten digits keeps text
        // order equal to numeric order, for example 42 becomes "0000000042". This holds only while
        // the counter is non-negative.
        int andIncrement = this.eventCounter.getAndIncrement();
        String fileName = FileNameFormatter.buildName("event", String.format(Locale.US, "%010d", Integer.valueOf(andIncrement)), z ? "_" : "");
        try {
            // A failed write is only logged. Pruning below still runs, so older files can be
            // deleted even when the new event was not stored.
            writeFile(viewportScaleListener.getEventFile(str, fileName), serialize);
        } catch (IOException e) {
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + str, e);
        }
        EventFileFilter eventFileFilter = new EventFileFilter(0);
        viewportScaleListener.getClass();
        File file = new File(viewportScaleListener.sessionsDirectory, str);
        // Creates the session directory when it is absent, so the listing below has a directory to
        // read.
        file.mkdirs();
        List<File> filesOrEmpty = ViewportScaleListener.filesOrEmpty(file.listFiles(eventFileFilter));
        // Sorts ascending by name prefix, and the loop deletes from the front of this order.
        Collections.sort(filesOrEmpty, new EventFileComparator());
        int size = filesOrEmpty.size();
        // Drop the oldest event files beyond the configured limit.
        for (File file2 : filesOrEmpty) {
            // With a limit of 64 and 66 files, the first two are deleted. A limit of zero or less
            // deletes every file.
            if (size <= i2) {
                return;
            }
            ViewportScaleListener.deleteFile(file2);
            size--;
        }
    }
}
