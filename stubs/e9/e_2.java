// Replaces e9.e_2, R8's name for Crashlytics' SettingsController: wraps its SettingsProvider.
package e9;

import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

public final class e_2 {
    public final SettingsProvider provider;

    public e_2(SettingsProvider provider) {
        this.provider = provider;
    }
}
