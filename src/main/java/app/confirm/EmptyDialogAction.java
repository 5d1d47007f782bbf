/*
 * Shared callback whose C() does nothing and returns p_2.a. ConfirmDialog passes it as the first
 * argument to f2.b_2.a.
 */
package app.confirm;

import fd.p_2;

import sd.k_2;

public final class EmptyDialogAction extends k_2 implements rd.a_2 {
    public static final EmptyDialogAction INSTANCE = new EmptyDialogAction();

    public EmptyDialogAction() {
        super(0);
    }

    @Override
    public final Object C() {
        return p_2.a;
    }
}
