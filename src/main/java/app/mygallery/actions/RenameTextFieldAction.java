/*
 * Turns the dialog's confirm action into a one-argument function for the rename text field:
 * invoking it checks the z0_2 argument and then runs onConfirm once, so the field's action and the
 * confirm button share one callback.
 */
package app.mygallery.actions;

import z.z0_2;

import rd.a_2;
import rd.l_2;

import sd.i_2;
import sd.k_2;

public final class RenameTextFieldAction extends k_2 implements l_2 {

    public final a_2<fd.p_2> onConfirm;

    public RenameTextFieldAction(a_2<fd.p_2> onConfirm) {
        super(1);
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object X(Object obj) {
        i_2.f((z0_2) obj, "$this$OutlinedTextInput");
        this.onConfirm.C();
        return fd.p_2.a;
    }
}
