// Replaces rd.p_2, R8's name for kotlin.jvm.functions.Function2 (the same as rd.Function2) with invoke named L0: invoke hands on to L0.
package rd;

public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
    R L0(P1 a, P2 b);

    @Override
    default R invoke(P1 a, P2 b) {
        return L0(a, b);
    }
}
