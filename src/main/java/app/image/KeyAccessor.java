/*
 * Maps a grid index to the id of the GridImageModel at that index in the captured list, so each
 * grid entry is keyed by its model's id.
 */
package app.image;

import java.util.List;

public final class KeyAccessor extends sd.k_2 implements rd.l_2 {
    public final List $items;

    public KeyAccessor(List items) {
        super(1);
        this.$items = items;
    }

    @Override
    public final Object X(Object obj) {
        int n = ((Number) obj).intValue();
        ImageGrid.GridImageModel gridImageModel = (ImageGrid.GridImageModel) this.$items.get(n);
        sd.i_2.f(gridImageModel, "it");
        return gridImageModel.id;
    }
}
