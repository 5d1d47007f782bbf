package app.creditsdialog;

import fd.p_2;

import sd.k_2;

// Click action for a credits title; does nothing
public final class CreditsDialogKt$creditsItem$1 extends k_2 implements rd.a_2 {
    public static final CreditsDialogKt$creditsItem$1 INSTANCE = new CreditsDialogKt$creditsItem$1();

    public CreditsDialogKt$creditsItem$1() {
        super(0);
    }

    @Override
    public final Object C() {
        return p_2.a;
    }
}
