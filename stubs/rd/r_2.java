// Replaces rd.r_2, R8's name for kotlin.jvm.functions.Function4 with invoke named l0: invoke hands on to l0.
package rd;

public interface r_2<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
    R l0(P1 a, P2 b, P3 c, P4 d);

    @Override
    default R invoke(P1 a, P2 b, P3 c, P4 d) {
        return l0(a, b, c, d);
    }
}
