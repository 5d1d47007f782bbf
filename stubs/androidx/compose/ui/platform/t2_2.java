// Replaces androidx.compose.ui.platform.t2_2, a class R8 merged: B is the project's easing by name, doing the real work; N is Compose's Color.luminance.
package androidx.compose.ui.platform;

public final class t2_2 {
    public static float N(long color) {
        return w0.t_2.luminance(color);
    }

    /** Eases t in [0, 1] by the named curve of a preset function. */
    public static float B(String name, float t) {
        switch (name) {
            case "linear":
                return t;
            case "easeIn":
                return t * t;
            case "easeOut":
                return 1f - (1f - t) * (1f - t);
            case "easeInOut":
                return t < 0.5f ? 2f * t * t : 1f - 2f * (1f - t) * (1f - t);
            default:
                throw new IllegalArgumentException("Unknown easing function: " + name);
        }
    }
}
