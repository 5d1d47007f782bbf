// Replaces e9.EventSource, a half-renamed Crashlytics SettingsProvider: wraps one;
// getConfig().limits.maxEvents is getSettingsSync().sessionData.maxCustomExceptionEvents.
package e9;

import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

public final class EventSource {
    public final SettingsProvider provider;

    public EventSource(SettingsProvider provider) {
        this.provider = provider;
    }

    public Config getConfig() {
        return new Config(provider.getSettingsSync().sessionData.maxCustomExceptionEvents);
    }

    public static final class Config {
        public final Limits limits;

        Config(int maxEvents) {
            this.limits = new Limits(maxEvents);
        }
    }

    public static final class Limits {
        public final int maxEvents;

        Limits(int maxEvents) {
            this.maxEvents = maxEvents;
        }
    }
}
