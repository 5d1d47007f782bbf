/*
 * Adapts a callback into an rd.a_2 whose C call runs the wrapped callback and then returns
 * fd.p_2.a.
 */
package app.image;

public final class ClickLambda extends sd.k_2 implements rd.a_2 {
    public final rd.a_2<fd.p_2> onClick;

    public ClickLambda(rd.a_2<fd.p_2> aVar) {
        super(0);
        this.onClick = aVar;
    }

    @Override
    public final Object C() {
        onClick.C();
        return fd.p_2.a;
    }
}
