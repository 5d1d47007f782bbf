// Replaces rd.l_2, R8's name for kotlin.jvm.functions.Function1 (the same as rd.Function1) with invoke named X: invoke hands on to X.
package rd;

public interface l_2<P1, R> extends Function1<P1, R> {
    R X(P1 a);

    @Override
    default R invoke(P1 a) {
        return X(a);
    }
}
