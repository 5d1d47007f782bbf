/*
 * Emits a spacer of the given width through f7.a_2.w0, possibly skipping its body, and registers a
 * restart that repeats the call.
 */
package app.image;

import g0.m2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SpacerItem {

    public static final void Spacer(float width, g0.j_2 composer, int changed) {
        g0.k_2 composerImpl = composer.q(1759235792);
        // Mask 11 keeps bit 0 and the low and high bits of the width slot; only the result 2, low
        // bit set alone, lets composerImpl.t decide on skipping.
        if ((((changed & 14) == 0 ? (composerImpl.g(width) ? 4 : 2) | changed : changed) & 11) == 2 && composerImpl.t()) {
            composerImpl.y();
        } else {
            f7.a_2.w0(androidx.compose.foundation.layout.d_2.j(androidx.compose.ui.e_2.a_2.c, width), composerImpl, 0);
        }
        m2 restartScope = composerImpl.Z();
        if (restartScope != null) {
            final class SpacerRestart extends Lambda implements Function2 {
                public SpacerRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object restartComposer, Object restartChanged) {
                    g0.j_2 nextComposer = (g0.j_2) restartComposer;
                    ((Number) restartChanged).intValue();
                    int updatedChanged = f7.a_2.F1(changed | 1);
                    SpacerItem.Spacer(width, nextComposer, updatedChanged);
                    return Unit.INSTANCE;
                }
            }
            restartScope.d = new SpacerRestart();
        }
    }
}
