/*
 * Captures the close callback and the flags so that L0 can call HelpDialogKt.NavigationButton
 * again with a composer.
 */
package helpdialog;

import rd.p_2;

import sd.k_2;

public final class HelpDialogCloseButton extends k_2 implements p_2 {

    public final rd.a_2<fd.p_2> onClose;

    public final int changedFlags;

    public HelpDialogCloseButton(rd.a_2<fd.p_2> onClose, int changedFlags) {
        super(2);
        this.onClose = onClose;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object L0(Object composer, Object changed) {
        ((Number) changed).intValue();
        // The stored flags get their lowest bit set before they pass through f7.a_2.F1.
        HelpDialogKt.NavigationButton(this.onClose, (g0.j_2) composer, f7.a_2.F1(this.changedFlags | 1));
        return fd.p_2.a;
    }
}
