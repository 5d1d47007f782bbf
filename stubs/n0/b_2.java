// Replaces n0.b_2, R8's name for Compose's ComposableLambdaKt: b = composableLambda, c = composableLambdaInstance, over the project's lambda adapted by n0.Adapt.
package n0;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class b_2 {
    public static a_2 b(g0.Composer composer, int key, Object block) {
        return new ComposableLambda(ComposableLambdaKt.composableLambda(g0.k_2.unwrap(composer), key, true, Adapt.of(block)));
    }

    public static a_2 c(int key, Object block, boolean tracked) {
        return new ComposableLambda(ComposableLambdaKt.composableLambdaInstance(key, tracked, Adapt.of(block)));
    }
}
