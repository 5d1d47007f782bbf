// Replaces e1.c_2, an R8-merged helper class: d is kotlinx.coroutines' MutableStateFlow(value).
package e1;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class c_2 {
    public static MutableStateFlow d(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
