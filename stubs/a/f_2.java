// Replaces a.f_2, an R8-merged helper class: S0 is datastore's stringPreferencesKey.
package a;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class f_2 {
    public static Preferences.Key<String> S0(String name) {
        return PreferencesKeys.stringKey(name);
    }
}
