/*
 * Composable effect that wraps onResume in an OnResumeObserver and adds it to the lifecycle of the
 * owner read from the composer under n0_2.d_4. The registration runs inside y0_2.b, keyed with
 * that owner. The LifecycleObserverDisposable it returns removes the same observer through
 * owner.u().c. After the body, a restart block is stored so the function can be called again with
 * the same callback.
 */
package com.prirelia.core.utils;

import androidx.compose.ui.platform.n0_2;
import androidx.lifecycle.n_2;

import fd.p_2;

import g0.j_2;
import g0.k_2;
import g0.m2;
import g0.w0_2;
import g0.y0_2;

import rd.l_2;

import sd.i_2;

public final class LifecycleEffects {

    public static final void OnResumeEffect(rd.a_2<p_2> onResume, j_2 $composer, int $changed) {
        i_2.f(onResume, "onResume");
        k_2 $composer2 = $composer.q(-449780312);
        int $dirty = $changed;
        // When the caller's bits under mask 14 are zero, l(onResume) decides them: true adds 4,
        // false adds 2. For example, $changed 0 gives $dirty 4 or 2.
        if (($changed & 14) == 0) {
            $dirty |= $composer2.l(onResume) ? 4 : 2;
        }
        // The body is skipped, with only y() called, when $dirty & 11 equals 2 and t() returns
        // true. With $dirty 4, 4 & 11 is 0, so the observer is set up.
        if (($dirty & 11) != 2 || !$composer2.t()) {
            final n_2 lifecycleOwner = (n_2) $composer2.u(n0_2.d_4);

            // Registers the observer while in the composition and removes it on disposal.
            final class ObserverEffect extends sd.k_2 implements l_2 {
                public ObserverEffect() {
                    super(1);
                }

                @Override
                public final Object X(Object o) {
                    i_2.f((w0_2) o, "$this$DisposableEffect");
                    OnResumeObserver observer = new OnResumeObserver((rd.Function0) onResume);
                    n_2 owner = lifecycleOwner;
                    // Adding the observer inside the effect pairs each addition with the
                    // disposable built on the next line.
                    owner.u().a(observer);
                    return new LifecycleObserverDisposable(owner, observer);
                }
            }
            y0_2.b(
                    lifecycleOwner,
                    new ObserverEffect(),
                    $composer2
            );
        } else {
            $composer2.y();
        }
        m2 m22 = $composer2.Z();
        if (m22 != null) {
            final class RestartBlock extends sd.k_2 implements rd.p_2 {
                public RestartBlock() {
                    super(2);
                }

                @Override
                public final Object L0(Object composer, Object changed) {
                    j_2 $composer3 = (j_2) composer;
                    ((Number) changed).intValue();
                    // Re-entry uses the original $changed with bit 1 set, passed through
                    // f7.a_2.F1. The changed argument of L0 is only unboxed.
                    int updatedChanged = f7.a_2.F1($changed | 1);
                    LifecycleEffects.OnResumeEffect(onResume, $composer3, updatedChanged);
                    return p_2.a;
                }
            }
            m22.d = new RestartBlock();
        }
    }
}
