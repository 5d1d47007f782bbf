/*
 * Maps an index into the captured list to null for every element; get still throws if the index is
 * out of range.
 */
package app.image;

import java.util.List;

public final class TypeAccessor extends sd.k_2 implements rd.l_2 {
    public final List $items;

    public TypeAccessor(List items) {
        super(1);
        this.$items = items;
    }

    @Override
    public final Object X(Object obj) {
        int n = ((Number) obj).intValue();
        this.$items.get(n);
        return null;
    }
}
