// Replaces g0.y0_2, R8's name for Compose's EffectsKt: b = DisposableEffect(key, effect).
package g0;

import androidx.compose.runtime.EffectsKt;

public final class y0_2 {
    public static void b(Object key, rd.l_2<Object, Object> effect, androidx.compose.runtime.Composer composer) {
        EffectsKt.DisposableEffect(key, scope -> (v0_2) effect.X(new w0_2(scope)), composer, 0);
    }
}
