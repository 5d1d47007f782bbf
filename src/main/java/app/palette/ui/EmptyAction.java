/*
 * Shared no-op callback. C only returns fd.p_2.a, and SurfaceContent passes INSTANCE as a slot's
 * click action.
 */
package app.palette.ui;

public final class EmptyAction extends sd.k_2 implements rd.a_2 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public final Object C() {
        return fd.p_2.a;
    }
}
