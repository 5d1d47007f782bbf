// Replaces g0.y0_2, R8's name for Compose's EffectsKt: b = DisposableEffect(key, effect), d = LaunchedEffect(key, block), g = createCompositionCoroutineScope.
package g0;

import androidx.compose.runtime.EffectsKt;

public final class y0_2 {
    public static void b(Object key, rd.l_2<Object, Object> effect, androidx.compose.runtime.Composer composer) {
        EffectsKt.DisposableEffect(key, scope -> (v0_2) effect.X(new w0_2(scope)), composer, 0);
    }

    public static void d(Object key, kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer) {
        g0.EffectsKt.d(key, block, composer);
    }

    public static kotlinx.coroutines.internal.d_2 g(androidx.compose.runtime.Composer composer) {
        return new kotlinx.coroutines.internal.d_2(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, ComposerImpl.unwrap(composer)));
    }
}
