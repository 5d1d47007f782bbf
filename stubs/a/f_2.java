// Replaces a.f_2, R8's name for Compose's StringResources: T0 = stringResource(id), U0 = stringResource(id, args).
package a;

import androidx.compose.ui.res.StringResources_androidKt;

public final class f_2 {
    public static String T0(int id, g0.Composer composer) {
        return StringResources_androidKt.stringResource(id, g0.k_2.unwrap(composer), 0);
    }

    public static String U0(int id, Object[] formatArgs, g0.Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, g0.k_2.unwrap(composer), 0);
    }
}
