// Replaces e1.MathUtils, a half-renamed merge holding kotlinx.coroutines' MutableStateFlow(value): hands on to it.
package e1;

public final class MathUtils {
    public static <T> kotlinx.coroutines.flow.MutableStateFlow<T> MutableStateFlow(T value) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
    }
}
