// Replaces gd.w_2, R8's name for kotlin.collections.CollectionsKt: d2 = firstOrNull.
package gd;

import java.util.List;

public final class w_2 {
    public static <T> T d2(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }
}
