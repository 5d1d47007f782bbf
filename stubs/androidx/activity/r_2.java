// Replaces androidx.activity.r_2, an R8 merge of Kotlin and Compose helpers: d = Font(resId), Y0 = listOf(element), Z0 = listOf(elements), e = MutableSharedFlow$default.
package androidx.activity;

import java.util.List;

public final class r_2 {
    public static w1.k_2 d(int resId) {
        return w1.Fonts.font(resId);
    }

    public static <T> List<T> Y0(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    @SafeVarargs
    public static <T> List<T> Z0(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** MutableSharedFlow$default(replay, extraBufferCapacity, onBufferOverflow, mask): mask bit 4 defaults onBufferOverflow to SUSPEND. */
    public static <T> kotlinx.coroutines.flow.MutableSharedFlow<T> e(int replay, int extraBufferCapacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow, int mask) {
        return kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, (mask & 4) != 0 ? kotlinx.coroutines.channels.BufferOverflow.SUSPEND : onBufferOverflow);
    }
}
