/*
 * Restart block that calls DashboardScreenKt.MyGalleryEmptyState again with the composer it
 * receives and the stored $changed, with bit 1 set and put through f7.a_2.F1.
 */
package com.prirelia.dashboard.presentation;

import rd.p_2;

public final class EmptyStateRecomposeBlock extends sd.k_2 implements p_2 {

    public final int $changed;

    public EmptyStateRecomposeBlock(int $changed) {
        super(2);
        this.$changed = $changed;
    }

    @Override
    public final Object L0(Object composer, Object changed) {
        g0.j_2 $composer2 = (g0.j_2) composer;
        ((Number) changed).intValue();
        DashboardScreenKt.MyGalleryEmptyState($composer2, f7.a_2.F1($changed | 1));
        return fd.p_2.a;
    }
}
