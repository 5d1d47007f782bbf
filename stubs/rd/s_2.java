// Replaces rd.s_2, R8's name for kotlin.jvm.functions.Function5 with invoke named H: invoke hands on to H.
package rd;

public interface s_2<P1, P2, P3, P4, P5, R> extends kotlin.jvm.functions.Function5<P1, P2, P3, P4, P5, R> {
    R H(P1 a, P2 b, P3 c, P4 d, P5 e);

    @Override
    default R invoke(P1 a, P2 b, P3 c, P4 d, P5 e) {
        return H(a, b, c, d, e);
    }
}
