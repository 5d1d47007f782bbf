// Replaces g0.m2, Compose's RecomposeScopeImpl: the block set in d is what the real runtime recomposes through.
package g0;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

public class m2 implements ScopeUpdateScope {
    public Function2<Object, Object, Object> d;
    private final ScopeUpdateScope real;

    m2(ScopeUpdateScope real) {
        this.real = real;
        real.updateScope((c, changed) -> {
            Function2<Object, Object, Object> block = restart();
            if (block != null) {
                block.invoke(k_2.wrap(c), changed);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    Function2<Object, Object, Object> restart() {
        return d;
    }

    @Override
    public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, kotlin.Unit> block) {
        real.updateScope(block);
    }
}
