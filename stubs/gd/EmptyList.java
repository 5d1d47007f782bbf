// Replaces gd.EmptyList, a half-renamed kotlin.collections.EmptyList: hands on to its instance.
package gd;

import java.util.List;

public final class EmptyList {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
}
