package app.dimens;

/** The app's colours, as Compose packs an sRGB Color into a long. */
public final class BackgroundColors {

    public static final long primary = argb(0xFF3D5A80L);
    public static final long secondary = argb(0xFF98C1D9L);
    public static final long tertiary = argb(0xFFEE6C4DL);
    public static final long onPrimary = argb(0xFFFFFFFFL);
    public static final long accent = argb(0xFFEE6C4DL);
    public static final long background = argb(0xFFFFFFFFL);
    public static final long surface = argb(0xFFF7F7F7L);
    public static final long content = argb(0xFFFFFFFFL);
    public static final long menuBackground = argb(0xFFF2F2F2L);
    public static final long actionBackground = argb(0xFF293241L);
    public static final long iconBackground = argb(0xFFE0FBFCL);
    public static final long bodyText = argb(0xFF293241L);
    public static final long secondaryText = argb(0xFF6B7280L);
    public static final long supporting = argb(0xFFB00020L);
    public static final long outline = argb(0xFF9CA3AFL);
    public static final long borderColor = argb(0xFF9CA3AFL);
    public static final long divider = argb(0xFFE5E7EBL);
    public static final long disabled = argb(0xFFD1D5DBL);
    public static final long icon = argb(0xFF293241L);
    public static final long iconTint = argb(0xFFFFFFFFL);
    public static final long iconTintInactive = argb(0xFF9CA3AFL);
    public static final long doneTint = argb(0xFFFFFFFFL);
    public static final long primaryButton = argb(0xFF3D5A80L);
    public static final long secondaryButton = argb(0xFF98C1D9L);
    /** The menu's buttons but Save. */
    public static final long buttonDefault = argb(0xFF98C1D9L);
    /** Behind the painting in the editor. */
    public static final long canvas = argb(0xFFE8E6E1L);
    /** The main rail's page icons. */
    public static final long selectedTint = argb(0xFF3D5A80L);
    public static final long unselectedTint = argb(0xFFFFFFFFL);
    /** The profile dialog's warnings and its premium card. */
    public static final long textPrimary = argb(0xFF293241L);
    public static final long textSecondary = argb(0xFF6B7280L);
    public static final long neutral = argb(0xFF9CA3AFL);
    public static final long link = argb(0xFF3D5A80L);
    public static final long scrim = argb(0xFF000000L);
    public static final long alert = argb(0xFFB00020L);
    public static final long brand = argb(0xFF3D5A80L);
    public static final long brandLight = argb(0xFFE0FBFCL);
    /** Around the colour picker's current paint. */
    public static final long selectionBorder = argb(0xFF293241L);
    public static final int defaultColor = 0xFFFFFFFF;

    private static long argb(long argb) {
        return argb << 32;
    }
}
