package app.dimens;

import android.graphics.Color;

/**
 * The app's colours, packed as Compose colours (sRGB ARGB in the upper 32 bits).
 */
public final class BackgroundColors {
    /** Behind the painting in the editor. */
    public static final long canvas = Color.pack(0xFFE8E6E1);
    public static final int defaultColor = 0xFFFFFFFF;
}
