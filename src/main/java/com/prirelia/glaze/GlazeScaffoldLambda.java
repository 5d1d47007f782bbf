/*
 * Snackbar-host slot that GlazeScreenLambda gives to the scaffold. It calls x1_2.b with the
 * captured scaffold state. When the incoming flags masked with 11 equal 2 and t() returns true,
 * only y() runs.
 */
package com.prirelia.glaze;

import e0.a2_2;
import e0.x1_2;

import g0.f0_2;
import g0.j_2;
import g0.w1_2;

import rd.p_2;

import sd.k_2;

public final class GlazeScaffoldLambda extends k_2 implements p_2 {

    public final a2_2 $scaffoldState;

    public GlazeScaffoldLambda(a2_2 $scaffoldState3) {
        super(2);
        this.$scaffoldState = $scaffoldState3;
    }

    @Override
    public final Object L0(Object composer, Object changed) {
        j_2 $composer2 = (j_2) composer;
        if ((((Number) changed).intValue() & 11) == 2 && $composer2.t()) {
            $composer2.y();
        } else {
            w1_2 invocationKey = f0_2.a;
            x1_2.b($scaffoldState, null, null, $composer2, 6, 6);
        }
        return fd.p_2.a;
    }
}
