/*
 * Label lambda for textField that calls showLabel with the label text, unless the changed value it
 * receives reads unchanged and the composer allows skipping.
 */
package app.image;

import g0.f0_2;
import g0.w1_2;

public final class LabelContent extends sd.k_2 implements rd.p_2 {
    public final String text;
    public final int flags;

    public LabelContent(String text, int flags) {
        super(2);
        this.text = text;
        this.flags = flags;
    }

    @Override
    public final Object L0(Object composerArg, Object changedArg) {
        g0.j_2 innerComposer = (g0.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && innerComposer.t()) {
            innerComposer.y();
        } else {
            w1_2 compositionLocal = f0_2.a;
            // (flags >> 6) & 14 moves textField's label slot from bits 7-9 to bits 1-3, and 48
            // marks showLabel's receiver slot as 6.
            AuthTextFields.showLabel(AuthTextFields.INSTANCE, text, innerComposer, ((flags >> 6) & 14) | 48);
        }
        return fd.p_2.a;
    }
}
