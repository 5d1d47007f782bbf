/*
 * Trailing-icon lambda for passwordField. It calls g0_2.a with onShowPasswordClicked as the first
 * argument and an EyeToggleIcon built from passwordVisible as the content, so the icon follows the
 * visibility the caller passes in.
 */
package app.image;

import e0.g0_2;

public final class VisibilityToggleContent extends sd.k_2 implements rd.p_2 {
    public final rd.a_2<fd.p_2> onShowPasswordClicked;
    public final int flags;
    public final boolean passwordVisible;

    public VisibilityToggleContent(int flags, rd.a_2 onShowPasswordClicked, boolean passwordVisible) {
        super(2);
        this.onShowPasswordClicked = onShowPasswordClicked;
        this.flags = flags;
        this.passwordVisible = passwordVisible;
    }

    @Override
    public final Object L0(Object composerArg, Object changedArg) {
        g0.j_2 innerComposer = (g0.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && innerComposer.t()) {
            innerComposer.y();
        } else {
            // (flags >> 12) & 14 moves onShowPasswordClicked's slot from bits 13-15 to bits 1-3.
            // 196608 marks the content argument's slot (bits 16-18) as 6, and 30 defaults
            // arguments 1-4.
            g0_2.a(onShowPasswordClicked, null, false, null, null,
                    n0.b_2.b(innerComposer, 224906540, new EyeToggleIcon(passwordVisible)), innerComposer,
                    ((flags >> 12) & 14) | 196608, 30);
        }
        return fd.p_2.a;
    }
}
