// Replaces v3.b_2, R8's name for Compose's SnapshotStateKt: a = collectAsState(StateFlow).
package v3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.flow.StateFlow;

public final class b_2 {
    public static <T> g0.r3<T> a(StateFlow<T> flow, Composer composer) {
        return new g0.r3<>(SnapshotStateKt.collectAsState(flow, null, composer, 0, 1));
    }
}
