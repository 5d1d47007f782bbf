// Replaces rd.Function3, the half-renamed kotlin.jvm.functions.Function3.
package rd;

public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
