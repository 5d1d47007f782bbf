/*
 * Combines two callbacks into one: C() runs onDismiss and then onClose, in that order, and returns
 * fd.p_2.a. HelpDialogContent passes its onConfirm as onClose, so the confirm callback runs after
 * the dismiss callback.
 */
package helpdialog;

import fd.p_2;

public final class HelpDialogDismissAction extends sd.h_2 implements rd.a_2 {

    public final rd.a_2<p_2> onDismiss;

    public final rd.a_2<p_2> onClose;

    public HelpDialogDismissAction(rd.a_2<p_2> onDismiss, rd.a_2<p_2> onClose) {
        super(0, sd.i_2.a_2.class, "onDismiss", "HelpDialog$onDismiss(Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function0;)V", 0);
        this.onDismiss = onDismiss;
        this.onClose = onClose;
    }

    @Override
    public final Object C() {
        this.onDismiss.C();
        this.onClose.C();
        return p_2.a;
    }
}
