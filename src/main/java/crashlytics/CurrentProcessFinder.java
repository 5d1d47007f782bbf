/*
 * Works out which OS process the app is running in. getAppProcesses asks ActivityManager for
 * running processes, keeps those with the app's uid and turns each into ProcessDetails, marking
 * the one whose name matches the app's default process name. getCurrentProcess rebuilds that list
 * on every call and searches it for the current pid. If nothing matches, it builds details from
 * the process name the platform reports, with importance 0 and not marked as default.
 */
package crashlytics;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import collections.EmptyList;

import gd.q_2;
import gd.w_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import intrinsics.Intrinsics;

import report.ProcessDetails;

public final class CurrentProcessFinder {
    public static final CurrentProcessFinder INSTANCE = new CurrentProcessFinder();

    /**
     * Bits 2 and 4 of mask replace pid and importance with 0. processName is always used as given,
     * and defaultProcess is always false.
     */
    public static ProcessDetails buildProcessDetails$default(CurrentProcessFinder currentProcessFinder, String processName, int pid, int importance, int mask) {
        if ((mask & 2) != 0) {
            pid = 0;
        }
        if ((mask & 4) != 0) {
            importance = 0;
        }
        ProcessDetails.Builder builder = new ProcessDetails.Builder();
        builder.processName = processName;
        builder.pid = pid;
        builder.importance = importance;
        builder.defaultProcess = false;
        return builder.build();
    }

    public final ProcessDetails getCurrentProcess(Context context) {
        String processName;
        Intrinsics.checkNotNullParameter(context, "context");
        int myPid = Process.myPid();
        // A linear search for the first entry whose pid equals this process's pid. obj stays null
        // when the list is empty or nothing matches.
        Iterator<ProcessDetails> iterator = getAppProcesses(context).iterator();
        Object obj = null;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            if (((ProcessDetails) next).getPid() == myPid) {
                obj = next;
                break;
            }
        }
        ProcessDetails processDetails = (ProcessDetails) obj;
        if (processDetails == null) {
            // Fallback name: API 33 and later asks Process.myProcessName, API 28 to 32 uses
            // Application.getProcessName, and older versions use an empty string. A null from
            // getProcessName also becomes empty.
            if (Build.VERSION.SDK_INT >= 33) {
                processName = Process.myProcessName();
                Intrinsics.checkNotNullExpressionValue(processName, "{\n      Process.myProcessName()\n    }");
            } else {
                processName = Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : "";
                if (processName == null) {
                    processName = "";
                }
            }
            // mask 12 keeps the pid and zeroes the importance
            processDetails = buildProcessDetails$default(this, processName, myPid, 0, 12);
        }
        return processDetails;
    }

    public static ArrayList<ProcessDetails> getAppProcesses(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The uid selects the app's own processes. ApplicationInfo's processName is the default
        // process name that decides defaultProcess.
        int uid = context.getApplicationInfo().uid;
        String defaultProcessName = context.getApplicationInfo().processName;
        // The service may be missing or of another type, and getRunningAppProcesses may return
        // null. Each of these cases leads to an empty list rather than an exception.
        Object systemService = context.getSystemService("activity");
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager != null ? activityManager.getRunningAppProcesses() : null;
        ArrayList processes = w_2.Z1(runningAppProcesses == null ? EmptyList.INSTANCE : runningAppProcesses);
        ArrayList<ActivityManager.RunningAppProcessInfo> appProcesses = new ArrayList<>();
        for (Object next : processes) {
            if (((ActivityManager.RunningAppProcessInfo) next).uid == uid) {
                appProcesses.add((ActivityManager.RunningAppProcessInfo) next);
            }
        }
        ArrayList<ProcessDetails> processDetailsList = new ArrayList<>(q_2.P1(appProcesses));
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : appProcesses) {
            ProcessDetails.Builder builder = new ProcessDetails.Builder();
            String processName = runningAppProcessInfo.processName;
            // One running process without a name makes the whole call throw NullPointerException
            // instead of skipping that entry.
            if (processName == null) {
                throw new NullPointerException("Null processName");
            }
            builder.processName = processName;
            builder.pid = runningAppProcessInfo.pid;
            builder.importance = runningAppProcessInfo.importance;
            // For example, with a default name "app" and running processes "app" and "app:sync",
            // only the first is marked default.
            builder.defaultProcess = Intrinsics.areEqual(runningAppProcessInfo.processName, defaultProcessName);
            processDetailsList.add(builder.build());
        }
        return processDetailsList;
    }
}
