// Replaces gd.CollectionsKt___CollectionsKt, kotlin.collections.CollectionsKt under R8's member names: hands on to it.
package gd;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionsKt___CollectionsKt {
    public static <T> T b2(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T d2(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }
}
