/*
 * Captures six arguments and the flags so that L0 can call HelpDialogKt.HelpDialogNavigation again
 * with a composer. Whatever the field names say, the values fill the argument slots that
 * HelpDialogContent fills with the page count text, the displayed page number, the call-to-action
 * text id, the previous-page flag and the next and back callbacks. The flags get their lowest bit
 * set first.
 */
package helpdialog;

import rd.p_2;

import sd.k_2;

public final class HelpDialogFooter extends k_2 implements p_2 {

    public final String title;

    public final String message;

    public final int iconRes;

    public final boolean enabled;

    public final rd.a_2<fd.p_2> onConfirm;

    public final rd.a_2<fd.p_2> onCancel;

    public final int changedFlags;

    public HelpDialogFooter(String title, String message, int iconRes, boolean enabled, rd.a_2<fd.p_2> onConfirm, rd.a_2<fd.p_2> onCancel, int changedFlags) {
        super(2);
        this.title = title;
        this.message = message;
        this.iconRes = iconRes;
        this.enabled = enabled;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object L0(Object composer, Object changed) {
        ((Number) changed).intValue();
        HelpDialogKt.HelpDialogNavigation(this.title, this.message, this.iconRes, this.enabled, this.onConfirm, this.onCancel, (g0.j_2) composer, f7.a_2.F1(this.changedFlags | 1));
        return fd.p_2.a;
    }
}
