/*
 * Shared callback whose C() does nothing and returns p_2.a. ConfirmDialog uses it for onDismiss
 * when defaults bit 4 is set.
 */
package app.confirm;

import fd.p_2;

import sd.k_2;

public final class DefaultDismiss extends k_2 implements rd.a_2 {
    public static final DefaultDismiss INSTANCE = new DefaultDismiss();

    public DefaultDismiss() {
        super(0);
    }

    @Override
    public final Object C() {
        return p_2.a;
    }
}
