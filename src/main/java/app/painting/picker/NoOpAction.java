/*
 * Zero-argument callback that does nothing and returns p_2.a. INSTANCE is shared, so callers do
 * not need to allocate one.
 */
package app.painting.picker;

import fd.p_2;

import sd.k_2;

public final class NoOpAction extends k_2 implements rd.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object C() {
        return p_2.a;
    }
}
