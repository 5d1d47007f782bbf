// Replaces g0.o0_2, R8's name for Compose's CompositionScopedCoroutineScopeCanceller (rememberCoroutineScope's holder): k = the scope, cancelled when the composition forgets it.
package g0;

import androidx.compose.runtime.RememberObserver;

public final class o0_2 implements RememberObserver {
    public final kotlinx.coroutines.d0_2 k;

    public o0_2(kotlinx.coroutines.d0_2 scope) {
        this.k = scope;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        kotlinx.coroutines.CoroutineScopeKt.cancel(k, null);
    }

    @Override
    public void onAbandoned() {
        kotlinx.coroutines.CoroutineScopeKt.cancel(k, null);
    }
}
