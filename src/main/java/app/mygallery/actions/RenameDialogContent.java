/*
 * Draws the rename-painter dialog body: a text field showing newName and reporting edits through
 * onRename, a spacer, then a confirm button enabled by confirmEnabled. The text field's own action
 * and the button both end in onConfirm, the first through a stored RenameTextFieldAction. Bits of
 * the changed word are shifted and masked into the flag arguments of each child.
 */
package app.mygallery.actions;

import app.image.AuthTextFields;
import app.image.ButtonComponents;
import app.image.SpacerItem;

import app.dimens.WindowSizeDimens;

import g0.e2_2;

import j1.c0_2;
import j1.t_2;

import l1.c0_2$a;

import sd.k_2;

public final class RenameDialogContent extends sd.k_2 implements rd.p_2 {

    public final int changed;

    public final boolean confirmEnabled;

    public final String newName;

    public final rd.a_2<fd.p_2> onConfirm;

    public final rd.l_2<String, fd.p_2> onRename;

    public RenameDialogContent(String str, rd.l_2<? super String, fd.p_2> onRename, rd.a_2<fd.p_2> onConfirm, int changed, boolean confirmEnabled) {
        super(2);
        this.newName = str;
        this.onRename = (rd.l_2<String, fd.p_2>) onRename;
        this.onConfirm = onConfirm;
        this.changed = changed;
        this.confirmEnabled = confirmEnabled;
    }

    @Override
    public final Object L0(Object obj, Object obj2) {
        g0.j_2 composer = (g0.j_2) obj;
        // The body is skipped only when the flags masked with 11 equal 2 and t() is true: flags 6
        // give 6 & 11 = 2 and may skip, while flags 3 give 3 and always draw.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.t()) {
            composer.y();
        } else {
            // Content padding comes from the current window size, so the dialog's inset follows
            // the screen's dimension set.
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.ui.e_2.a_2.c,
                    WindowSizeDimens.currentPadding(composer).contentPadding);
            String str = this.newName;
            rd.l_2<String, fd.p_2> onRenameCallback = this.onRename;
            rd.a_2<fd.p_2> confirmAction = this.onConfirm;
            boolean enabled = this.confirmEnabled;
            // Lays out the name input, a spacer and the confirm button one below another.
            composer.e(-483455358);
            c0_2 measurePolicy = s.j_2.a(s.b_2.b, r0.a_2.a_3.m, composer);
            composer.e(-1323940314);
            e2_2 localMap = composer.A();
            l1.h_2.f_4.getClass();
            c0_2$a nodeFactory = l1.h_2.a_2.b_4;
            n0.a_2 content = t_2.b(modifier);
            // Any other kind of object from w() ends the call here, since a0.a_2.P() runs and then
            // null is thrown, which raises a NullPointerException.
            if (!(composer.w() instanceof g0.d_2)) {
                a0.a_2.P();
                throw null;
            }
            composer.s();
            // n() decides whether a node is built from nodeFactory or C() runs instead.
            if (composer.n()) {
                composer.B(nodeFactory);
            } else {
                composer.C();
            }
            a0.a_2.n0(composer, measurePolicy, l1.h_2.a_2.f_4);
            e0.h_2.f(0, content, d.a_2.c(composer, localMap, l1.h_2.a_2.e_4, composer), composer, 2058660585);
            AuthTextFields instance = AuthTextFields.INSTANCE;
            // The placeholder text is read from a string resource through the composer.
            String placeholder = a.f_2.T0(com.prirelia.glaze.R.string.my_gallery_screen_rename_painter_dialog_place_holder, composer);
            composer.e(1157296644);
            boolean actionChanged = composer.J(confirmAction);
            Object remembered = composer.f();
            // A new RenameTextFieldAction is made and stored only when J reports confirmAction
            // changed or the stored value equals g0.j_2.a_2.a; otherwise the one from f() is
            // reused, so the text field keeps the same function object between passes.
            if (actionChanged || remembered == g0.j_2.a_2.a) {
                remembered = new RenameTextFieldAction(confirmAction);
                composer.D(remembered);
            }
            composer.H();
            int changedFlags = this.changed;
            int shiftedFlags = changedFlags >> 6;
            // Bits 4–6 of changed stay in place and bits 13–15 move down to bits 7–9: for changed
            // 8240 (48 + 8192), 8240 & 112 = 48 and (8240 >> 6) & 896 = 128, so the text field
            // gets 176.
            instance.textFieldWithPlaceholder(placeholder, str, onRenameCallback, (rd.l_2) remembered, composer, changedFlags & 112 | shiftedFlags & 896 | 0, 0);
            SpacerItem.Spacer(WindowSizeDimens.currentPadding(composer).itemSpacing, composer, 0);
            // Bits 10–12 of changed move to bits 4–6, and bits 19–21 move to bits 22–24: changed
            // 524288 (bit 19) shifted left by 3 is 4194304, which the mask 29360128 keeps.
            ButtonComponents.INSTANCE.Button(a.f_2.T0(com.prirelia.glaze.R.string.my_gallery_screen_rename_painter_dialog_cta_button, composer), enabled, false, 0L, 0L, 0L, 0L, (rd.Function0) confirmAction, composer, shiftedFlags & 112 | changedFlags << 3 & 29360128 | 0, 124);
            // These closing calls follow the last child; the three children must stay between them
            // and the opening calls above.
            composer.H();
            composer.I();
            composer.H();
            composer.H();
        }
        return fd.p_2.a;
    }
}
