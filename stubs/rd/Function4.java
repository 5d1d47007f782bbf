// Replaces rd.Function4, the half-renamed kotlin.jvm.functions.Function4.
package rd;

public interface Function4<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}
