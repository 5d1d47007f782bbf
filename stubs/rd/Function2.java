// Replaces rd.Function2, the half-renamed kotlin.jvm.functions.Function2.
package rd;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
