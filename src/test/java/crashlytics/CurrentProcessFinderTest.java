/*
 * Checks how CurrentProcessFinder chooses the running process that describes the current one.
 * Robolectric's shadow ActivityManager supplies the process table and ShadowProcess supplies the
 * pid. Each test sets the pid, installs a process list with running(), and then asks the finder.
 * The finder must match on both the pid and the application's uid. When nothing matches, it must
 * fall back to the platform's process name, and it must reject a matching entry whose name is
 * null.
 */
package crashlytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowProcess;

import report.ProcessDetails;

@RunWith(RobolectricTestRunner.class)
public class CurrentProcessFinderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Uid of the test application; entries built with uid + 1 belong to another app, and the
     * finder has to pass over them even when their pid matches.
     */
    private final int uid = context.getApplicationInfo().uid;

    /**
     * Builds one process-table entry; uid and importance are public fields set after construction
     * because this constructor only takes name, pid and package list.
     */
    private static ActivityManager.RunningAppProcessInfo process(String name, int pid, int uid, int importance) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(name, pid, null);
        info.uid = uid;
        info.importance = importance;
        return info;
    }

    private void running(ActivityManager.RunningAppProcessInfo... processes) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Wraps the varargs in a fresh ArrayList and gives it to the shadow, so each call sets the
        // whole table the ActivityManager reports.
        Shadows.shadowOf(manager).setProcesses(new ArrayList<>(List.of(processes)));
    }

    @Test
    public void currentProcessIsFoundByPidAmongTheAppsProcesses() {
        ShadowProcess.setPid(20);
        String main = context.getApplicationInfo().processName;
        // Two entries share pid 20, but only one carries the app's uid and main process name; the
        // ':sync' entry is another process of the same app with pid 21.
        running(process(main + ":sync", 21, uid, 300), process(main, 20, uid, 100), process("other", 20, uid + 1, 100));
        ProcessDetails current = CurrentProcessFinder.INSTANCE.getCurrentProcess(context);
        assertEquals(main, current.processName);
        assertEquals(20, current.pid);
        assertEquals(100, current.importance);
        // defaultProcess is true here because the chosen name equals the application's main
        // processName, unlike the ':own' name in the next test.
        assertTrue(current.defaultProcess);
    }

    @Test
    public void withoutAMatchThePlatformNameIsUsedAndANamelessProcessThrows() {
        ShadowProcess.setPid(30);
        ShadowProcess.setProcessName("com.prirelia.glaze:own");
        // No entry has both pid 30 and the app's uid, so the expected fallback is: name from
        // ShadowProcess, pid 30, importance 0, and not the default process.
        running(process("com.prirelia.glaze", 31, uid, 100), process("elsewhere", 30, uid + 1, 100));
        ProcessDetails fallback = CurrentProcessFinder.INSTANCE.getCurrentProcess(context);
        assertEquals("com.prirelia.glaze:own", fallback.processName);
        assertEquals(30, fallback.pid);
        assertEquals(0, fallback.importance);
        assertFalse(fallback.defaultProcess);
        // getAppProcesses keeps only entries with the app's uid, so one of the two installed
        // entries remains.
        assertEquals(1, CurrentProcessFinder.getAppProcesses(context).size());

        // This entry does match on pid and uid but has no name, which must make the finder throw
        // with the message checked below.
        running(process(null, 30, uid, 100));
        NullPointerException error = assertThrows(NullPointerException.class, () -> CurrentProcessFinder.INSTANCE.getCurrentProcess(context));
        assertEquals("Null processName", error.getMessage());
    }
}
