package com.prirelia.glaze;

import androidx.compose.ui.platform.t2_2;

import fd.p_2;

import sd.k_2;

import w0.t_2;

public final class StatusBarStyleLambda extends k_2 implements rd.a_2 {

    public final g6.b_2 styleController;

    public StatusBarStyleLambda(g6.b_2 $styleController) {
        super(0);
        styleController = $styleController;
    }

    // Applies the color to the system bars with dark icons when it is light.
    @Override
    public final Object C() {
        g6.b_2 $this$SideEffect = styleController;
        // The same fixed color is applied on every call.
        long color = t_2.f;
        // Dark icons are chosen only when t2_2.N(color) is strictly greater than 0.5, so exactly
        // 0.5 does not count.
        $this$SideEffect.a(color, t2_2.N(color) > 0.5F, true, g6.c_2.b);
        return p_2.a;
    }
}
