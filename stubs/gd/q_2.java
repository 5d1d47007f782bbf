// Replaces gd.q_2, R8's name for kotlin.collections.CollectionsKt (Iterables): hands on to it.
package gd;

import kotlin.collections.CollectionsKt;

public final class q_2 {
    // collectionSizeOrDefault(10), the capacity of a map's result list.
    public static int P1(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
