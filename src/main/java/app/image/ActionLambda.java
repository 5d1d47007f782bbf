/*
 * Wraps a no-argument callback so that calling C runs it and then returns the shared fd.p_2.a
 * value.
 */
package app.image;

public final class ActionLambda extends sd.k_2 implements rd.a_2 {
    public final rd.a_2<fd.p_2> onClick;

    public ActionLambda(rd.a_2<fd.p_2> onClick) {
        super(0);
        this.onClick = onClick;
    }

    @Override
    public final Object C() {
        onClick.C();
        return fd.p_2.a;
    }
}
