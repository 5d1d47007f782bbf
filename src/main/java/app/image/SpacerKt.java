/*
 * Passes f7.a_2.r0 the given modifier combined with BackgroundColors.divider by c_2.b, then stores
 * a ShowSpacer lambda that repeats the call. The only input is the modifier, which is defaulted by
 * bit 0 of defaultMask.
 */
package app.image;

import g0.ComposerImpl;
import g0.Composer;
import g0.m2;

import app.dimens.BackgroundColors;

public final class SpacerKt {
    public static final void spacer(androidx.compose.ui.e_2 modifier, Composer composer, final int changed, final int defaultMask) {
        int dirty;
        ComposerImpl restartComposer = composer.q(1467533417);
        int modifierDefault = defaultMask & 1;
        // A defaulted modifier gets 0b011 (6) in slot 0. Otherwise, if the caller left the slot
        // zero, J(modifier) picks 4 or 2.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.J(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 11 keeps bits 0, 1 and 3; drawing is skipped only when bit 1 alone is set and t()
        // returns true.
        if ((dirty & 11) == 2 && restartComposer.t()) {
            restartComposer.y();
        } else {
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.e_2.a_2.c;
            }
            f7.a_2.r0(0.0f, 0, 6, 0L, restartComposer, androidx.compose.foundation.c_2.b(modifier, BackgroundColors.divider));
        }
        m2 scope = restartComposer.Z();
        if (scope != null) {
            // The lambda captures the resolved modifier, so a later run receives the substituted
            // value along with the unchanged defaultMask.
            final androidx.compose.ui.e_2 finalModifier = modifier;
            // Re-runs this call with the same arguments when the scope is recomposed
            final class ShowSpacer extends sd.Lambda implements rd.Function2 {
                public ShowSpacer() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    SpacerKt.spacer(finalModifier, nextComposer, f7.a_2.F1(changed | 1), defaultMask);
                    return fd.Unit.INSTANCE;
                }
            }
            scope.d = new ShowSpacer();
        }
    }
}
