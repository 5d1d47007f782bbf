// Replaces g0.RecomposeScopeImpl, the half-renamed restart scope: block works as m2.d does.
package g0;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

public final class RecomposeScopeImpl extends m2 {
    public Function2<Object, Object, Object> block;

    RecomposeScopeImpl(ScopeUpdateScope real) {
        super(real);
    }

    @Override
    Function2<Object, Object, Object> restart() {
        return block != null ? block : d;
    }
}
