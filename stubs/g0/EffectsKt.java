// Replaces g0.EffectsKt, the half-renamed effects holder: d = LaunchedEffect, b = DisposableEffect.
package g0;

public final class EffectsKt {
    /** The block receives the effect's scope and continuation as kotlinx.coroutines.d0_2 and jd.d_2, as the decompiled effects read them. */
    public static void d(Object key, kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer) {
        kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> scoped =
                (scope, continuation) -> block.invoke(scope instanceof kotlinx.coroutines.d0_2 ? scope : new kotlinx.coroutines.internal.d_2(scope), jd.d_2.of(continuation));
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, scoped, ComposerImpl.unwrap(composer), 0);
    }

    public static void b(Object key, kotlin.jvm.functions.Function1 effect, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key, effect, ComposerImpl.unwrap(composer), 0);
    }
}
