// Replaces rd.Function1, the half-renamed kotlin.jvm.functions.Function1.
package rd;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
