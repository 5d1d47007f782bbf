// Replaces rd.Function0, the half-renamed kotlin.jvm.functions.Function0.
package rd;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
