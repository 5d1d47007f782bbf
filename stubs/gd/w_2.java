// Replaces gd.w_2, R8's name for kotlin.collections.CollectionsKt (___Collections): hands on to it.
package gd;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class w_2 {
    // filterNotNull, which fills a new ArrayList.
    public static ArrayList Z1(Iterable<?> iterable) {
        return (ArrayList) CollectionsKt.filterNotNull(iterable);
    }
}
