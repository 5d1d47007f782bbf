/*
 * Supporting-text lambda for textField that delegates to showPlaceholder, so supporting and
 * validation messages are drawn padded, in the supporting color and caption style.
 */
package app.image;

import g0.f0_2;
import g0.w1_2;

public final class TextContent extends sd.k_2 implements rd.p_2 {
    public final String text;
    public final int flags;

    public TextContent(String text, int flags) {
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
            // (flags >> 15) & 14 brings supportingText's slot from bits 16-18 to bits 1-3.
            AuthTextFields.showPlaceholder(AuthTextFields.INSTANCE, text, innerComposer, ((flags >> 15) & 14) | 48);
        }
        return fd.p_2.a;
    }
}
