// Replaces gd.w_2, R8's name for kotlin.collections.CollectionsKt: Z1 = filterNotNull, d2 = firstOrNull, j2 = last, b2 = first, o2 = plus.
package gd;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class w_2 {
    // filterNotNull, which fills a new ArrayList.
    public static ArrayList Z1(Iterable<?> iterable) {
        return (ArrayList) CollectionsKt.filterNotNull(iterable);
    }

    public static <T> T d2(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    public static <T> T j2(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> T b2(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> ArrayList<T> o2(java.util.Collection<? extends T> first, Iterable<? extends T> second) {
        return new ArrayList<>(CollectionsKt.plus(first, second));
    }
}
