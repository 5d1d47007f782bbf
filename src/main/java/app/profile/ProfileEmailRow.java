/*
 * Draws a profile row: the MyProfileIcon icon, a spacer, then a column holding the formatted
 * email. The column also shows the secondaryResId text, but only when showSecondary is true. The
 * row is opened first and the column nested inside it, and the eight closing calls at the end
 * close the column and then the row. When bits 0, 1 and 3 of the incoming value equal 2 and t() is
 * true, only y() runs.
 */
package app.profile;

import app.dimens.BackgroundColors;
import app.dimens.WindowSizeDimens;
import app.image.SpacerItem;

import com.prirelia.glaze.R;

import e0.c3_2;
import e0.f3_2;
import e0.g3_2;

import g0.a3_2;
import g0.e2_2;
import g0.s3_2;

import l1.c0_2$a;
import l1.h_2$a_2$c;
import l1.h_2$a_2$e;

import s.h1_2;

public final class ProfileEmailRow extends sd.k_2 implements rd.p_2 {
    public final String $email;
    public final boolean $showSecondary;
    /**
     * A string resource id, read only when $showSecondary is true.
     */
    public final int $secondaryResId;

    public ProfileEmailRow(int secondaryResId, int changed, String email, boolean showSecondary) {
        super(2);
        this.$email = email;
        this.$showSecondary = showSecondary;
        this.$secondaryResId = secondaryResId;
    }

    @Override
    public final Object L0(Object composerArg, Object changedArg) {
        g0.j_2 composer = (g0.j_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        if ((intValue & 11) != 2 || !composer.t()) {
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.c;
            // The modifier is built inside out: c_2.f takes sectionSpacing, c_2.h takes
            // horizontalPadding as the first of its four values, and d_2.e wraps the result.
            androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.c_2.h(
                    androidx.compose.foundation.layout.c_2.f(companion, 0.0f, WindowSizeDimens.currentPadding(composer).sectionSpacing, 1),
                    WindowSizeDimens.currentPadding(composer).horizontalPadding, 0.0f, 0.0f, 0.0f, 14));
            r0.b_2.b_3 vertical = r0.a_2.a_3.k;
            // The row opens with two e() calls; the column below repeats this pattern with its own
            // keys.
            composer.e(693286680);
            j1.c0_2 rowPolicy = h1_2.a(s.b_2.a, vertical, composer);
            composer.e(-1323940314);
            e2_2 rowLocals = composer.A();
            c0_2$a constructor = l1.h_2.a_2.b_4;
            n0.a_2 rowContent = j1.t_2.b(rowModifier);
            // If w() is not a g0.d_2, P() is called, and throw null raises a NullPointerException
            // should P() return. The column repeats this check.
            if (!(composer.w() instanceof g0.d_2)) {
                a0.a_2.P();
                throw null;
            }
            composer.s();
            if (composer.n()) {
                composer.B(constructor);
            } else {
                composer.C();
            }
            // constructor, setMeasurePolicy and setLocals are kept in locals so that the nested
            // column can reuse them.
            h_2$a_2$c setMeasurePolicy = l1.h_2.a_2.f_4;
            a0.a_2.n0(composer, rowPolicy, setMeasurePolicy);
            h_2$a_2$e setLocals = l1.h_2.a_2.e_4;
            e0.h_2.f(0, rowContent, d.a_2.c(composer, rowLocals, setLocals, composer), composer, 2058660585);
            // The icon, a sectionSpacing spacer and the column sit side by side in the row.
            MyProfileDialogKt.MyProfileIcon(composer, 0);
            SpacerItem.Spacer(WindowSizeDimens.currentPadding(composer).sectionSpacing, composer, 0);
            androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.c_2.f(companion, 0.0f, WindowSizeDimens.currentPadding(composer).rowSpacing, 1);
            composer.e(-483455358);
            // The column aligns with r0.a_2.a_3.m, and c_2.f pads it by rowSpacing.
            j1.c0_2 columnPolicy = s.j_2.a(s.b_2.b, r0.a_2.a_3.m, composer);
            composer.e(-1323940314);
            e2_2 columnLocals = composer.A();
            n0.a_2 columnContent = j1.t_2.b(columnModifier);
            if (!(composer.w() instanceof g0.d_2)) {
                a0.a_2.P();
                throw null;
            }
            composer.s();
            if (composer.n()) {
                composer.B(constructor);
            } else {
                composer.C();
            }
            a0.a_2.n0(composer, columnPolicy, setMeasurePolicy);
            // Unlike the row, the column sets its locals through n0 directly and passes a new a3_2
            // to e0.h_2.f.
            a0.a_2.n0(composer, columnLocals, setLocals);
            e0.h_2.f(0, columnContent, new a3_2<>(composer), composer, 2058660585);
            // U0 fills the email into the format arguments of the string resource.
            String emailText = a.f_2.U0(R.string.main_screen_my_profile_dialog_email_row_email, new Object[]{this.$email}, composer);
            s3_2 typographyLocal = g3_2.a_5;
            c3_2.b(emailText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, null, ((f3_2) composer.u(typographyLocal)).g,
                    composer, 0, 3120, 22526);
            // The itemSpacing spacer is inside the condition, so a hidden secondary line leaves no
            // gap.
            if (this.$showSecondary) {
                SpacerItem.Spacer(WindowSizeDimens.currentPadding(composer).itemSpacing, composer, 0);
                String secondaryText = a.f_2.T0(this.$secondaryResId, composer);
                r1.a0_2 secondaryStyle = ((f3_2) composer.u(typographyLocal)).l;
                c3_2.b(secondaryText, null, BackgroundColors.mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, secondaryStyle,
                        composer, 0, 0, 32762);
            }
            // The first H(), I(), H(), H() run follows the column content and the second follows
            // the row, so their order must stay as it is.
            composer.H();
            composer.I();
            composer.H();
            composer.H();
            composer.H();
            composer.I();
            composer.H();
            composer.H();
        } else {
            composer.y();
        }
        return fd.p_2.a;
    }
}
