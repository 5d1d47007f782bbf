/*
 * Wraps composable content in the app theme. appTheme picks compact or wide dimensions from the
 * device's smallest screen width and provides them through WindowSizeDimens.localDimens. Inside
 * that, it calls m0_2.a with colorScheme, AppTypography.typography and the content. After the
 * body, it fetches a scope from Z() and, if that scope is non-null, stores a lambda that reruns
 * appTheme.
 */
package app.dimens;

import android.content.res.Configuration;

import androidx.compose.ui.platform.n0_2;

import e0.m0_2;
import e0.t_2;
import e0.u_2;

import g0.f0_2;
import g0.i2_2;
import g0.j2_2;
import g0.j_2;
import g0.k_2;
import g0.m2;
import g0.w1_2;

import rd.p_2;

import sd.i_2;

public final class ThemeProvider {

    /**
     * Built once from the three BackgroundColors values.
     */
    public static final t_2 colorScheme = u_2.c(BackgroundColors.primary, BackgroundColors.secondary, BackgroundColors.tertiary, 528482270);

    public static final void appTheme(p_2<? super j_2, ? super Integer, fd.p_2> content, j_2 composer, int changed) {
        i_2.f(content, "content");
        k_2 restartComposer = composer.q(-996049592);
        int dirty;
        // When the low three bits of changed are zero, dirty takes 4 if J(content) returns true
        // and 2 otherwise, merged with changed.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.J(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Only when the bits masked by 11 equal 2 and t() returns true does the else branch run,
        // which just calls y().
        if ((dirty & 11) != 2 || !restartComposer.t()) {
            j2_2[] providedValues = new j2_2[1];
            i2_2 dimensLocal = WindowSizeDimens.localDimens;
            restartComposer.e(1497345446);
            // A smallest width of 411 picks compactDimens; a width of 600 or more picks
            // wideDimens.
            int smallestScreenWidthDp = ((Configuration) restartComposer.u(n0_2.a_5)).smallestScreenWidthDp;
            // compact dimensions only for a smallest width in [0, 600)
            Dimensions dimensions = smallestScreenWidthDp >= 0 && smallestScreenWidthDp < 600 ? WindowSizeDimens.compactDimens : WindowSizeDimens.wideDimens;
            restartComposer.W(false);
            providedValues[0] = dimensLocal.b(dimensions);
            int flags = dirty;
            final class ThemedContent extends sd.k_2 implements p_2 {
                public ThemedContent() {
                    super(2);
                }

                @Override
                public final Object L0(Object composerObj, Object changedObj) {
                    j_2 innerComposer = (j_2) composerObj;
                    if ((((Number) changedObj).intValue() & 11) == 2 && innerComposer.t()) {
                        innerComposer.y();
                    } else {
                        w1_2 sharedState = f0_2.a;
                        // Shifting flags by 9 moves the content bits into 0x1c00; for flags 4, the
                        // bits become 0x800 | 0x186 = 0x986.
                        m0_2.a(ThemeProvider.colorScheme, null, AppTypography.typography, content, innerComposer, flags << 9 & 0x1c00 | 0x186, 2);
                    }
                    return fd.p_2.a;
                }
            }
            g0.m0_2.a(providedValues, n0.b_2.b(restartComposer, -2046611320, new ThemedContent()), restartComposer, 56);
        } else {
            restartComposer.y();
        }
        m2 scope = restartComposer.Z();
        if (scope != null) {
            final class Restart extends sd.k_2 implements p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object L0(Object composerObj, Object changedObj) {
                    j_2 innerComposer = (j_2) composerObj;
                    // The rerun always has bit 1 set in its changed value.
                    int updated = changed | 1;
                    ThemeProvider.appTheme(content, innerComposer, updated);
                    return fd.p_2.a;
                }
            }
            scope.d = new Restart();
        }
    }
}
