/*
 * Tests SessionEventStore against real files in Robolectric's application directories. Events are
 * persisted per session, pruned to a limit read from settings, and read back by parsing each
 * file's JSON to its timestamp. Report files are listed across several directories in a fixed
 * order. The settings provider reads the mutable maxEvents field on every call, so a test can
 * change the limit between writes.
 */
package app.crashlytics.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.ImmutableList;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.crashlytics.internal.settings.Settings;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

import e9.EventSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import z8.EventRecord;

@RunWith(RobolectricTestRunner.class)
public class SessionEventStoreTest {
    private final ViewportScaleListener files = new ViewportScaleListener(RuntimeEnvironment.getApplication());
    private int maxEvents = 2;
    private final SessionEventStore store = new SessionEventStore(files, new EventSource(new SettingsProvider() {
        @Override
        public Settings getSettingsSync() {
            // Only maxEvents varies between tests, and the outcomes show it caps the stored events
            // per session; the other values stay fixed.
            return new Settings(0, new Settings.SessionData(maxEvents, 4), new Settings.FeatureFlagData(true, false, false), 0, 3600, 10, 1.2, 60);
        }

        @Override
        public Task<Settings> getSettingsAsync() {
            return null;
        }
    }), null);

    private static EventRecord.Session.Event event(long timestamp) {
        // The report builders require these fields, so each gets a fixed value; only the timestamp
        // differs, and it is what the assertions read back.
        CrashlyticsReport.Session.Event.Application.Execution execution = CrashlyticsReport.Session.Event.Application.Execution.builder()
                .setSignal(CrashlyticsReport.Session.Event.Application.Execution.Signal.builder().setName("0").setCode("0").setAddress(0).build())
                .setBinaries(ImmutableList.from()).build();
        return new EventRecord.Session.Event(CrashlyticsReport.Session.Event.builder().setTimestamp(timestamp).setType("error")
                .setApp(CrashlyticsReport.Session.Event.Application.builder().setExecution(execution).setUiOrientation(1).build())
                .setDevice(CrashlyticsReport.Session.Event.Device.builder().setBatteryVelocity(1).setProximityOn(false)
                        .setOrientation(1).setRamUsed(0).setDiskUsed(0).build()).build());
    }

    private List<String> stored(String session) throws Exception {
        // listFiles returns null for a missing directory, and filesOrEmpty is given that result as
        // is.
        List<File> events = new ArrayList<>(ViewportScaleListener.filesOrEmpty(new File(files.sessionsDirectory, session).listFiles(new EventFileFilter(0))));
        // Sorted by EventFileComparator, so the result comes out in a fixed order rather than the
        // file system's.
        events.sort(new EventFileComparator());
        List<String> read = new ArrayList<>();
        for (File file : events) {
            long timestamp = new CrashlyticsReportJsonTransform().eventFromJson(SessionEventStore.readFile(file)).getTimestamp();
            read.add(file.getName() + "=" + timestamp);
        }
        return read;
    }

    @Test
    public void eventsAreStoredAndReadBackInOrderKeepingTheNewestWithinTheLimit() throws Exception {
        store.persistEvent(event(100), "s1", false);
        store.persistEvent(event(200), "s1", true);
        store.persistEvent(event(300), "s1", false);
        // Names count from 0 across the store, so 100 got event0000000000 and was pruned to keep
        // two. The true flag on 200 shows as the trailing underscore.
        assertEquals(List.of("event0000000001_=200", "event0000000002=300"), stored("s1"));
    }

    @Test
    public void limitIsReadOnEveryEventAndPrunesOnlyItsSession() throws Exception {
        store.persistEvent(event(100), "s1", false);
        store.persistEvent(event(200), "s2", false);
        maxEvents = 0;
        store.persistEvent(event(300), "s1", false);
        // s2's event is number 1 because the counter is shared by all sessions. With the limit now
        // 0, s1 loses even the event just written, while s2 is left untouched.
        assertTrue(stored("s1").isEmpty());
        assertEquals(List.of("event0000000001=200"), stored("s2"));
    }

    @Test
    public void reportFilesAreListedAfterThePriorityAndNativeOnesNewestFirst() throws Exception {
        SessionEventStore.writeFile(new File(files.openSessionsDirectory, "a"), "");
        SessionEventStore.writeFile(new File(files.finalizedSessionsDirectory, "c"), "");
        SessionEventStore.writeFile(new File(files.openSessionsDirectory, "b"), "");
        SessionEventStore.writeFile(new File(files.reportsDirectory, "y"), "");
        SessionEventStore.writeFile(new File(files.reportsDirectory, "z"), "");
        List<String> names = new ArrayList<>();
        for (Object file : store.listEventFiles()) {
            names.add(((File) file).getName());
        }
        // Expected order: the finalized file first, then the open sessions' b before a, then the
        // reports' z before y; in each directory the file written later comes first.
        assertEquals(List.of("c", "b", "a", "z", "y"), names);
    }
}
