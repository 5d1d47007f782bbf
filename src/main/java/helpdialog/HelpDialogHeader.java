/*
 * Captures arguments so that L0 can call HelpDialogKt.PageContent again with a composer. By
 * position, subtitle fills the description slot, and enabled fills the slot HelpDialogContent
 * fills with isColorPickerPage. The flags get their lowest bit set before passing through
 * f7.a_2.F1.
 */
package helpdialog;

import rd.p_2;

import sd.k_2;

public final class HelpDialogHeader extends k_2 implements p_2 {

    public final String title;

    public final String subtitle;
    public final z0.c_2 icon;

    public final boolean enabled;
    public final int changedFlags;

    public HelpDialogHeader(String title, String subtitle, z0.c_2 icon, boolean enabled, int changedFlags) {
        super(2);
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object L0(Object composer, Object changed) {
        ((Number) changed).intValue();
        HelpDialogKt.PageContent(this.title, this.subtitle, this.icon, this.enabled, (g0.j_2) composer, f7.a_2.F1(this.changedFlags | 1));
        return fd.p_2.a;
    }
}
