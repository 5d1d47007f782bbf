/*
 * Captures a painter and the flags so that L0 can call HelpDialogKt.HelpDialogImage again with a
 * composer, setting the lowest flag bit first.
 */
package helpdialog;

import rd.p_2;

import sd.k_2;

public final class HelpDialogImage extends k_2 implements p_2 {

    public final z0.c_2 painter;

    public final int changedFlags;

    public HelpDialogImage(z0.c_2 painter, int changedFlags) {
        super(2);
        this.painter = painter;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object L0(Object composer, Object changed) {
        ((Number) changed).intValue();
        HelpDialogKt.HelpDialogImage(this.painter, (g0.j_2) composer, f7.a_2.F1(this.changedFlags | 1));
        return fd.p_2.a;
    }
}
