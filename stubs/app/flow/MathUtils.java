// Replaces app.flow.MathUtils, an R8-merged helper class: mutableStateFlowOf is kotlinx.coroutines' MutableStateFlow(value).
package app.flow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MathUtils {
    public static MutableStateFlow mutableStateFlowOf(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
