/*
 * Shared callback whose C() does nothing and returns p_2.a. ConfirmDialog uses it for onCancel
 * when defaults bit 8 is set.
 */
package app.confirm;

import fd.p_2;

import sd.k_2;

public final class DefaultCancel extends k_2 implements rd.a_2 {
    public static final DefaultCancel INSTANCE = new DefaultCancel();

    public DefaultCancel() {
        super(0);
    }

    @Override
    public final Object C() {
        return p_2.a;
    }
}
