/*
 * Renders one cell of a lazy grid. It receives the item scope, an index, a composer and change
 * flags, and looks up the GridImageModel at that index in the captured list. It draws that model
 * with ImageGrid.GridItem, passing on the captured request, the enabled flag and three callbacks.
 * The captured dirty value is masked and shifted into the flags handed to GridItem.
 */
package app.image;

import g0.f0_2;
import g0.w1_2;

import java.util.List;

import app.model.UnitOfMeasure;

public final class GridItemRenderer extends sd.k_2 implements rd.r_2 {
    public final int $$dirty;
    public final UnitOfMeasure $request;
    public final boolean $enabled;
    public final rd.l_2 $onSelect;
    public final rd.p_2 $onAction;
    public final rd.l_2 $onToggle;
    public final List $items;

    public GridItemRenderer(List items, UnitOfMeasure request, boolean enabled, rd.l_2 onSelect, rd.p_2 onAction, rd.l_2 onToggle, int dirty) {
        super(4);
        this.$items = items;
        this.$request = request;
        this.$enabled = enabled;
        this.$onSelect = onSelect;
        this.$onAction = onAction;
        this.$onToggle = onToggle;
        this.$$dirty = dirty;
    }

    @Override
    public final Object l0(Object receiverArg, Object indexArg, Object composerArg, Object changedArg) {
        u.z_2 receiver = (u.z_2) receiverArg;
        int index = ((Number) indexArg).intValue();
        g0.j_2 composer = (g0.j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        sd.i_2.f(receiver, "$this$items");
        // The bits under masks 14 and 112 are filled only when the caller left them empty. They
        // get 4 or 2 from composer.J on the receiver, and 32 or 16 from composer.i on the index.
        if ((changed & 14) == 0)
            changed |= composer.J(receiver) ? 4 : 2;

        if ((changed & 112) == 0)
            changed |= composer.i(index) ? 32 : 16;

        // When the combined flags under mask 731 equal 146 and composer.t() is true, nothing is
        // drawn and composer.y() is called instead.
        if ((changed & 731) == 146 && composer.t()) {
            composer.y();
        } else {
            w1_2 compositionLocal = f0_2.a;
            // List.get throws if the index is outside the captured list.
            ImageGrid.GridImageModel gridImage = (ImageGrid.GridImageModel) $items.get(index);

            // Slots of $$dirty under masks 14, 896 and 7168 pass through unchanged. Higher slots
            // are moved by shifting right or left by 3, and a fixed constant is ORed in.
            ImageGrid.GridItem(
                    ImageGrid.INSTANCE,
                    $request, gridImage, $enabled, $onSelect, $onAction, $onToggle, composer,
                    (this.$$dirty & 14) | 1572928 | (this.$$dirty & 896) | (this.$$dirty & 7168) | ((this.$$dirty >> 3) & 57344) | ((this.$$dirty << 3) & 458752)
            );
        }
        return fd.p_2.a;
    }
}
