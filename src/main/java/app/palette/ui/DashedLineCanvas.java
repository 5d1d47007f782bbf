/*
 * Draws a line in the outline color with a dashed path effect: 10-unit dashes, 10-unit gaps, zero
 * phase. DashedDivider passes the single shared INSTANCE as its drawing callback.
 */
package app.palette.ui;

import android.graphics.DashPathEffect;

import app.dimens.BackgroundColors;

public final class DashedLineCanvas extends sd.k_2 implements rd.l_2 {
    public static final DashedLineCanvas INSTANCE = new DashedLineCanvas();

    public DashedLineCanvas() {
        super(1);
    }

    @Override
    public final Object X(Object o) {
        y0.e_2 drawScope = (y0.e_2) o;
        long color = BackgroundColors.outline;
        // The two intervals alternate on and off along the line. An even-length array is what
        // DashPathEffect expects.
        float[] intervals = {10.0F, 10.0F};
        DashPathEffect effect = new DashPathEffect(intervals, 0.0F);
        w0.i_2 pathEffect = new w0.i_2(effect);
        y0.e_2.O0(drawScope, color, 0.0F, 0L, new y0.i_2(2.0F, 0.0F, 0, 0, pathEffect, 14), 110);
        return fd.p_2.a;
    }
}
