// Replaces rd.Function1, a half-renamed kotlin.jvm.functions.Function1: extends it.
package rd;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
