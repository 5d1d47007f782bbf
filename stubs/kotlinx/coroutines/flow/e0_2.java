// Replaces kotlinx.coroutines.flow.e0_2, R8's name for the flow that Flow.onEach(action) returns: holds the real one; the action gets its continuation as a jd.d_2.
package kotlinx.coroutines.flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class e0_2<T> implements Flow<T> {
    private final Flow<T> real;

    @SuppressWarnings("unchecked")
    public e0_2(Function2 action, Flow<T> upstream) {
        real = FlowKt.onEach(upstream, (value, continuation) -> action.invoke(value, jd.d_2.of((Continuation<Object>) continuation)));
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super kotlin.Unit> continuation) {
        return real.collect(collector, continuation);
    }
}
