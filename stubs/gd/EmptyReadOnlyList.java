// Replaces gd.EmptyReadOnlyList, a half-renamed kotlin.collections.EmptyList: hands on to its instance.
package gd;

import java.util.List;

public final class EmptyReadOnlyList {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
}
