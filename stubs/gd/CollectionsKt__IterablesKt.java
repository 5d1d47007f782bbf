// Replaces gd.CollectionsKt__IterablesKt, the half-renamed Iterables holder: P1 = collectionSizeOrDefault(10).
package gd;

public final class CollectionsKt__IterablesKt {
    public static int P1(Iterable<?> iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
