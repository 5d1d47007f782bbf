/*
 * Restart block for DashboardScreenKt.PaintingsList. It keeps the list state, unit of measure,
 * painting list, click callback and caller flags, and on L0 calls PaintingsList again with the
 * composer it receives. The flags passed are $changed with bit 1 set, put through f7.a_2.F1. The
 * changed argument that L0 receives is unboxed but does not affect the call.
 */
package com.prirelia.dashboard.presentation;

import java.util.List;

import app.model.UnitOfMeasure;

import rd.p_2;

public final class DashboardContentLambda extends sd.k_2 implements p_2 {

    public final s.l_2 $listState;
    public final UnitOfMeasure $unitOfMeasure;
    public final List<DashboardViewModel.DashboardViewState.Gallery.LoadedPainting.PaintingUiModel> $paintings;
    public final rd.l_2<String, fd.p_2> $onPaintingClicked;
    public final int $changed;

    public DashboardContentLambda(
        s.l_2 $listState,
        UnitOfMeasure unitOfMeasure,
        List<DashboardViewModel.DashboardViewState.Gallery.LoadedPainting.PaintingUiModel> $paintings2,
        rd.l_2<? super String, fd.p_2> onPaintingClicked,
        int $changed
    ) {
        super(2);
        this.$listState = $listState;
        this.$unitOfMeasure = unitOfMeasure;
        this.$paintings = $paintings2;
        // The wildcard-typed callback is stored through an unchecked cast, so it must accept the
        // String arguments PaintingsList gives it.
        this.$onPaintingClicked = (rd.l_2<String, fd.p_2>) onPaintingClicked;
        this.$changed = $changed;
    }

    @Override
    public final Object L0(Object composer, Object changed) {
        g0.j_2 $composer2 = (g0.j_2) composer;
        ((Number) changed).intValue();
        DashboardScreenKt.PaintingsList($listState, $unitOfMeasure, $paintings, $onPaintingClicked, $composer2,
                f7.a_2.F1($changed | 1));
        return fd.p_2.a;
    }
}
