package app.confirm;

import a.f_2;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.ui.e_2;

import app.dimens.BackgroundColors;
import app.dimens.WindowSizeDimens;
import app.image.ButtonComponents;
import app.image.SpacerItem;

import com.prirelia.glaze.R;

import e0.c3_2;
import e0.f3_2;
import e0.g3_2;

import g0.e2_2;
import g0.j_2;

import j1.c0_2;
import j1.t_2;

import l1.c0_2$a;
import l1.h_2;

import r1.a0_2;

import rd.p_2;

import sd.k_2;

/**
 * Column body of the unsaved-changes card: title, message, then save, discard and cancel buttons,
 * each separated by a padding-based spacer.
 */
public final class UnsavedChangesContent extends k_2 implements p_2 {
    public final rd.a_2<fd.p_2> $onSave;
    public final int $$changed;
    public final rd.a_2<fd.p_2> $onDiscard;
    public final rd.a_2<fd.p_2> $onCancel;

    public UnsavedChangesContent(rd.a_2<fd.p_2> onSave, int changed, rd.a_2<fd.p_2> onDiscard, rd.a_2<fd.p_2> onCancel) {
        super(2);
        this.$onSave = onSave;
        this.$$changed = changed;
        this.$onDiscard = onDiscard;
        this.$onCancel = onCancel;
    }

    @Override
    public final Object L0(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Builds the column unless the flags masked with 11 equal exactly 2 and composer.t() is
        // true.
        if ((intValue & 11) != 2 || !composer.t()) {
            e_2 columnModifier = androidx.compose.foundation.layout.c_2.d(d_2.l(e_2.a_2.c,
                    WindowSizeDimens.currentMargin(composer).dialogWidth), WindowSizeDimens.currentPadding(composer).smallSpacing);
            r0.b_2.a_2 horizontal = r0.a_2.a_3.n;
            final rd.a_2<fd.p_2> onSave = this.$onSave;
            final int changed = this.$$changed;
            final rd.a_2<fd.p_2> onDiscard = this.$onDiscard;
            final rd.a_2<fd.p_2> onCancel = this.$onCancel;
            composer.e(-483455358);
            c0_2 columnPolicy = s.j_2.a(s.b_2.b, horizontal, composer);
            composer.e(-1323940314);
            e2_2 columnLocals = composer.A();
            c0_2$a constructor = h_2.a_2.b_4;
            n0.a_2 columnContent = t_2.b(columnModifier);
            // If a0.a_2.P() returns, throw null raises a NullPointerException, so the column is
            // never built when composer.w() is not a g0.d_2.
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
            a0.a_2.n0(composer, columnPolicy, h_2.a_2.f_4);
            e0.h_2.f(0, columnContent, d.a_2.c(composer, columnLocals, h_2.a_2.e_4, composer), composer, 2058660585);
            c3_2.b(f_2.T0(R.string.menu_unsaved_title, composer), null, 0L, 0L, null, null, null, 0L, null, new c2.h_2(3), 0L, 0, false, 0, null, ((f3_2) composer.u(g3_2.a_5)).f,
                    composer, 0, 0, 32254);
            SpacerItem.Spacer(WindowSizeDimens.currentPadding(composer).itemSpacing, composer, 0);
            a0_2 messageStyle = null;
            String message = f_2.T0(R.string.menu_unsaved_message, composer);
            messageStyle = ((f3_2) composer.u(g3_2.a_5)).k;
            c3_2.b(message, null, BackgroundColors.bodyText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, messageStyle,
                    composer, 0, 0, 32762);
            SpacerItem.Spacer(WindowSizeDimens.currentPadding(composer).smallSpacing, composer, 0);
            // changed is ConfirmDialog's dirty. Shifting by 18 moves onConfirmClicked's field
            // (bits 4–6) into bits 22–24 (29360128), the field of the callback argument. For
            // example, 16 becomes 4194304.
            ButtonComponents.INSTANCE.Button(f_2.T0(R.string.menu_unsaved_save, composer), false, false, BackgroundColors.primaryButton, 0L, 0L, 0L, (rd.Function0) onSave, composer, ((changed << 18) & 29360128) | 0, 118);
            SpacerItem.Spacer(WindowSizeDimens.currentPadding(composer).smallSpacing, composer, 0);
            // A shift of 15 moves onDismiss's field (bits 7–9) into the same bits 22–24.
            ButtonComponents.INSTANCE.Button(f_2.T0(R.string.menu_unsaved_discard, composer), false, false, BackgroundColors.secondaryButton, 0L, 0L, 0L, (rd.Function0) onDiscard, composer, ((changed << 15) & 29360128) | 0, 118);
            SpacerItem.Spacer(WindowSizeDimens.currentPadding(composer).smallSpacing, composer, 0);
            // A shift of 12 moves onCancel's field (bits 10–12) there as well. All three shifts
            // assume ConfirmDialog's parameter order.
            ButtonComponents.INSTANCE.Button(f_2.T0(R.string.menu_unsaved_cancel, composer), false, false, BackgroundColors.secondaryButton, 0L, 0L, 0L, (rd.Function0) onCancel, composer, ((changed << 12) & 29360128) | 0, 118);
            // These four calls close what the column opened. Another nested layout would need its
            // own matching set.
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
