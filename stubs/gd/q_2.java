// Replaces gd.q_2, kotlin.collections.CollectionsKt under R8's names: hands on to it.
package gd;

import kotlin.collections.CollectionsKt;

public final class q_2 {
    public static int P1(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
