// Replaces gd.m_2, R8's name for kotlin.collections.ArraysKt: P1 = asList, Z1 = plus.
package gd;

import java.util.List;

public final class m_2 {
    public static <T> List<T> P1(T[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    public static <T> T[] Z1(T[] array, T[] elements) {
        return kotlin.collections.ArraysKt.plus(array, elements);
    }
}
