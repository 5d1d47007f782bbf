// Replaces rd.q_2, R8's name for kotlin.jvm.functions.Function3 (the same as rd.Function3) with invoke named U: invoke hands on to U.
package rd;

public interface q_2<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
    R U(P1 a, P2 b, P3 c);

    @Override
    default R invoke(P1 a, P2 b, P3 c) {
        return U(a, b, c);
    }
}
