// Replaces report.ProcessDetails, Crashlytics' CrashlyticsReport.Session.Event.Application.ProcessDetails,
// which firebase-crashlytics 18.4.3 (the newest Maven Central serves) lacks: the value and its builder.
package report;

public final class ProcessDetails {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean defaultProcess;

    ProcessDetails(String processName, int pid, int importance, boolean defaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }

    public int getPid() {
        return pid;
    }

    public static final class Builder {
        public String processName;
        public int pid;
        public int importance;
        public boolean defaultProcess;

        /**
         * Builds with processName null or fields unset, where the library's AutoValue builder
         * throws.
         */
        public ProcessDetails build() {
            return new ProcessDetails(processName, pid, importance, defaultProcess);
        }
    }
}
