// Replaces a.f_2, an R8-merged helper class: S0 is datastore's stringPreferencesKey; T0/U0 are Compose's stringResource(id) and stringResource(id, args); i is kotlinx.coroutines' CoroutineScope(context); g is activity-compose's BackHandler$default (mask bit 1 defaults enabled); D is coerceIn, I is foundation's collectIsPressedAsState, j packs an IntOffset.
package a;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class f_2 {
    public static Preferences.Key<String> S0(String name) {
        return PreferencesKeys.stringKey(name);
    }

    public static String T0(int id, g0.Composer composer) {
        return StringResources_androidKt.stringResource(id, g0.k_2.unwrap(composer), 0);
    }

    public static String U0(int id, Object[] formatArgs, g0.Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, g0.k_2.unwrap(composer), 0);
    }

    public static kotlinx.coroutines.d0_2 i(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
        return scope::getCoroutineContext;
    }

    public static void g(int changed, int mask, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function0 onBack, boolean enabled) {
        androidx.activity.compose.BackHandlerKt.BackHandler((mask & 1) != 0 || enabled, onBack, g0.ComposerImpl.unwrap(composer), changed, 0);
    }

    public static float D(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static g0.r3<Boolean> I(r.l_2 source, g0.Composer composer, int changed) {
        return new g0.r3<>(androidx.compose.foundation.interaction.PressInteractionKt.collectIsPressedAsState(source.real, g0.ComposerImpl.unwrap(composer), 0));
    }

    public static long j(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
