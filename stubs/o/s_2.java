// Replaces o.s_2, R8's name for Compose's CubicBezierEasing: wraps it; a = transform.
package o;

import androidx.compose.animation.core.CubicBezierEasing;

public final class s_2 {
    private final CubicBezierEasing easing;

    public s_2(float a, float b, float c, float d) {
        this.easing = new CubicBezierEasing(a, b, c, d);
    }

    public float a(float fraction) {
        return easing.transform(fraction);
    }
}
