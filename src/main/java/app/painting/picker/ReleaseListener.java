/*
 * Zero-argument callback that forwards each call to onMediumReleased and returns p_2.a, so the
 * release callback can be passed wherever an rd.a_2 is expected.
 */
package app.painting.picker;

import fd.p_2;

import sd.k_2;

public final class ReleaseListener extends k_2 implements rd.a_2 {
    public final rd.a_2<p_2> onMediumReleased;

    public ReleaseListener(rd.a_2<p_2> onMediumReleased) {
        super(0);
        this.onMediumReleased = onMediumReleased;
    }

    @Override
    public final Object C() {
        onMediumReleased.C();
        return p_2.a;
    }
}
