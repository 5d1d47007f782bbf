/*
 * One-argument callback that turns a position into a medium value and passes it to
 * onMediumChanged. It reads the current center from mediumState on every call.
 */
package app.painting.picker;

import fd.p_2;

import g0.t1_2;

import rd.l_2;

import sd.k_2;

public final class AngleChangeListener extends k_2 implements l_2 {
    public final l_2<Float, p_2> onMediumChanged;
    public final t1_2<v0.c_2> mediumState;

    public AngleChangeListener(t1_2 mediumState, l_2 onMediumChanged) {
        super(1);
        this.onMediumChanged = onMediumChanged;
        this.mediumState = mediumState;
    }

    // Maps the angle of the drag position around the center to a value from 0 to 1
    @Override
    public final Object X(Object position) {
        // mediumState is read when the callback runs, not when it is built, so a center stored
        // after construction is still used.
        long offset = v0.c_2.e(((v0.c_2) position).a, ((v0.c_2) mediumState.getValue()).a);
        float x = v0.c_2.c(offset);
        // For an angle between -π/2 and π/2, adding π/2 and dividing by π gives 0 to 1. A negative
        // first atan2 argument with x at 0 gives -π/2, which is negated to π/2, so the value is 1.
        // A zero first argument with a positive x gives 0.5.
        float medium = (a.f_2.D(-(float) Math.atan2(v0.c_2.d(offset), x), -1.5707964F, 1.5707964F) + 1.5707964F) / 3.1415927F;
        onMediumChanged.X(medium);
        return p_2.a;
    }
}
