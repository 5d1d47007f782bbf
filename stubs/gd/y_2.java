// Replaces gd.y_2, R8's name for kotlin.collections.EmptyList: k = the empty list.
package gd;

import java.util.List;

public final class y_2 {
    public static final List<Object> k = kotlin.collections.CollectionsKt.emptyList();
}
