/*
 * Builds the body of the error dialog as a two-argument lambda: a layout spaced by the window's
 * dialogSpacing that holds the message text, a spacer and a button labelled from the
 * error_dialog_button string, which calls the dismiss callback. ErrorDialogHost creates it inside
 * a card and hands it the host's dirty flags, so the message and callback bits can be shifted into
 * the slots of the child calls.
 */
package auth.ui;

import a.f_2;

import androidx.compose.ui.e_2;

import app.dimens.WindowSizeDimens;
import app.image.ButtonComponents;
import app.image.SpacerItem;

import e0.c3_2;

import fd.Unit;

import g0.d_2;
import g0.e2_2;
import g0.j_2;

import j1.c0_2;
import j1.t_2;

import l1.c0_2$a;
import l1.h_2;

import rd.Function0;
import rd.Function2;

import sd.Lambda;

public final class ErrorDialogContent extends Lambda implements Function2 {
    public final String $dialogMessage;
    /**
     * Holds the host's dirty bits: the message slot is 0x70 and the onDismissRequest slot is
     * 0x380, and both are re-shifted below.
     */
    public final int $updatedFlags2;
    public final Function0<Unit> $onDismissRequest;

    public ErrorDialogContent(int flags, String dialogMessage, Function0<Unit> onDismissRequest) {
        super(2);
        this.$dialogMessage = dialogMessage;
        this.$updatedFlags2 = flags;
        this.$onDismissRequest = onDismissRequest;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        // Same skip rule as the host's: bit 1 must be set and bits 0 and 3 clear, so changed 2 or
        // 6 passes and 10 does not.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.t()) {
            composer.y();
        } else {
            e_2 modifier = androidx.compose.foundation.layout.c_2.d(e_2.a_2.c,
                    WindowSizeDimens.currentPadding(composer).dialogSpacing);
            r0.b_2.a_2 alignment = r0.a_2.a_3.n;
            String message = this.$dialogMessage;
            Function0<Unit> onDismiss = this.$onDismissRequest;
            composer.e(-483455358);
            c0_2 measurePolicy = s.j_2.a(s.b_2.b, alignment, composer);
            composer.e(-1323940314);
            e2_2 localMap = composer.A();
            h_2.f_4.getClass();
            c0_2$a nodeFactory = h_2.a_2.b_4;
            n0.a_2 content = t_2.b(modifier);
            // This branch never falls through, because it ends in a throw; the steps below run
            // only once the instanceof check passes.
            if (!(composer.w() instanceof d_2)) {
                a0.a_2.P();
                throw null;
            }
            composer.s();
            if (composer.n()) {
                composer.B(nodeFactory);
            } else {
                composer.C();
            }
            a0.a_2.n0(composer, measurePolicy, h_2.a_2.f_4);
            e0.h_2.f(0, content, d.a_2.c(composer, localMap, h_2.a_2.e_4, composer), composer, 2058660585);
            int flags = this.$updatedFlags2;
            // flags >> 3 & 0xe moves the message slot, bits 4-6 of the host flags, down to bits
            // 1-3, the slot of the first argument, where message is passed.
            c3_2.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer,
                    flags >> 3 & 0xe, 0, 65534);
            SpacerItem.Spacer(WindowSizeDimens.currentPadding(composer).dialogSpacing, composer, 0);
            // flags << 15 & 0x1c00000 moves the onDismissRequest slot from 0x380 up to bits 22-24,
            // the slot of the eighth argument, where onDismiss is passed.
            ButtonComponents.INSTANCE.Button(f_2.T0(com.prirelia.glaze.R.string.error_dialog_button, composer), false,
                    false, 0L, 0L, 0L, 0L, onDismiss, composer, flags << 15 & 0x1c00000 | 0, 126);
            // Keep these four closing calls together and in this order; the opening e(...), e(...)
            // and s() calls above need them.
            composer.H();
            composer.I();
            composer.H();
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
