// Replaces g0.EffectsKt, the half-renamed effects holder: d = LaunchedEffect, b = DisposableEffect.
package g0;

public final class EffectsKt {
    public static void d(Object key, kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block, ComposerImpl.unwrap(composer), 0);
    }

    public static void b(Object key, kotlin.jvm.functions.Function1 effect, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key, effect, ComposerImpl.unwrap(composer), 0);
    }
}
