/*
 * Zero-argument click callback that passes the id of the captured painting item to
 * onPaintingSelected. The id is read at click time from the item held since construction.
 */
package com.prirelia.dashboard.presentation;

import fd.p_2;

public final class PaintingClickLambda extends sd.k_2 implements rd.a_2 {

    public final rd.l_2<String, p_2> $onPaintingSelected;
    public final DashboardViewModel.DashboardViewState.Gallery.LoadedPainting.PaintingUiModel $paintingItem;

    public PaintingClickLambda(rd.l_2<? super String, p_2> $onPaintingSelected2,
            DashboardViewModel.DashboardViewState.Gallery.LoadedPainting.PaintingUiModel $paintingItem2) {
        super(0);
        this.$onPaintingSelected = (rd.l_2<String, p_2>) $onPaintingSelected2;
        this.$paintingItem = $paintingItem2;
    }

    @Override
    public final Object C() {
        String it = $paintingItem.id;
        $onPaintingSelected.X(it);
        return p_2.a;
    }
}
