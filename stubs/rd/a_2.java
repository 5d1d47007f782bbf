// Replaces rd.a_2, R8's name for kotlin.jvm.functions.Function0 (the same as rd.Function0) with invoke named C: invoke hands on to C.
package rd;

public interface a_2<R> extends Function0<R> {
    R C();

    @Override
    default R invoke() {
        return C();
    }
}
