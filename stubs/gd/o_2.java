// Replaces gd.o_2, kotlin.collections.ArraysKt under R8's names: b2 is drop(array, 1), its one call's constant folded in.
package gd;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class o_2 {
    /**
     * Always drops exactly one element, unlike Kotlin's drop, which takes the count as an
     * argument.
     */
    public static <T> List<T> b2(T[] array) {
        return ArraysKt.drop(array, 1);
    }
}
