// Replaces kotlinx.coroutines.internal.d_2, R8's name for kotlinx.coroutines' ContextScope: a scope over the given one's context.
package kotlinx.coroutines.internal;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class d_2 implements kotlinx.coroutines.d0_2 {
    private final CoroutineContext context;

    public d_2(CoroutineScope scope) {
        this.context = scope.getCoroutineContext();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
