/*
 * Top-level screen body. It wraps a GlazeScaffoldLambda for the scaffold state and a
 * GlazeContentLambda for the style controller, nav controller, activity and state holder, each
 * through n0.b_2.b with a fixed key. It then passes them to j1_2.a as the fourth and tenth
 * arguments. The whole body is skipped when the flags masked with 11 equal 2 and t() returns true.
 */
package com.prirelia.glaze;

import e0.a2_2;
import e0.j1_2;

import g0.j_2;
import g0.r3;

import rd.p_2;

import sd.k_2;

import z3.l0_2;

public final class GlazeScreenLambda extends k_2 implements p_2 {

    public final a2_2 $scaffoldState;
    public final g6.b_2 $styleController;
    public final l0_2 $navController;
    public final GlazeActivity $activity;
    public final r3<GlazeViewModel.ViewState> $uiState;

    public GlazeScreenLambda(
        a2_2 $scaffoldState3,
        g6.a_2 $styleController,
        l0_2 $navController,
        GlazeActivity $activity2,
        r3<GlazeViewModel.ViewState> $uiState3
    ) {
        super(2);
        this.$scaffoldState = $scaffoldState3;
        this.$styleController = $styleController;
        this.$navController = $navController;
        this.$activity = $activity2;
        this.$uiState = $uiState3;
    }

    @Override
    public final Object L0(Object composer, Object changed) {
        j_2 $composer = (j_2) composer;
        if ((((Number) changed).intValue() & 11) == 2 && $composer.t()) {
            $composer.y();
        } else {
            a2_2 scaffoldState = this.$scaffoldState;
            n0.a_2 snackbarHost = n0.b_2.b($composer, -902400735, new GlazeScaffoldLambda(scaffoldState));
            GlazeActivity activity = this.$activity;
            r3<GlazeViewModel.ViewState> uiState = this.$uiState;
            g6.b_2 styleController = this.$styleController;
            l0_2 navController = this.$navController;
            // The other j1_2.a arguments are null or zero, and 805309440 and 503 are passed as its
            // two flag values.
            j1_2.a(null, null, null, snackbarHost, null, 0, 0L, 0L, null,
                    n0.b_2.b($composer, -1763384968, new GlazeContentLambda(styleController, navController, activity, uiState)),
                    $composer, 805309440, 503);
        }
        return fd.p_2.a;
    }
}
