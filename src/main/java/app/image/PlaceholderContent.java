/*
 * Placeholder lambda for textField that draws the text directly with style field l from g3_2.a_5,
 * skipping when its incoming changed value reads unchanged.
 */
package app.image;

import e0.c3_2;
import e0.f3_2;
import e0.g3_2;

public final class PlaceholderContent extends sd.k_2 implements rd.p_2 {
    public final String text;
    public final int flags;

    public PlaceholderContent(String text, int flags) {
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
            // (flags >> 9) & 14 brings the placeholder slot from bits 10-12 to the text argument's
            // bits 1-3; 32766 marks every later argument as defaulted.
            c3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    ((f3_2) innerComposer.u(g3_2.a_5)).l, innerComposer, (flags >> 9) & 14, 0, 32766);
        }
        return fd.p_2.a;
    }
}
