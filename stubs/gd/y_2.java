// Replaces gd.y_2, R8's name for kotlin.collections.EmptyList: k is its instance.
package gd;

import java.util.List;

public final class y_2 {
    public static final List k = kotlin.collections.CollectionsKt.emptyList();
}
