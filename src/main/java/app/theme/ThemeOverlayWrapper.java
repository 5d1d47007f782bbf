/*
 * Gives a Context the materialThemeOverlay found in a view's attributes or default styles, wrapped
 * as a b_2, and then reapplies the view's own theme attribute over it. The input context comes
 * back unchanged when no overlay is set or it already is a b_2 whose field a holds that overlay
 * id.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.prirelia.glaze.R;

import h.b_2;

public final class ThemeOverlayWrapper {
  /**
   * Index 0 is android:theme and index 1 the app's theme attribute; the second lookup reads them
   * in this order.
   */
  public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
  public static final int[] themeOverlayAttrs = {R.attr.materialThemeOverlay};

  public static Context createThemeContext(
    Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    TypedArray array = context.obtainStyledAttributes(attrs, themeOverlayAttrs, defStyleAttr, defStyleRes);
    // A result of 0 means no overlay is set in attrs, defStyleAttr or defStyleRes; recycling right
    // after the read frees the array before it is reused below.
    int materialThemeOverlayId = array.getResourceId(0, 0);
    array.recycle();

    boolean isMaterialThemeOverlayAlreadyApplied =
      context instanceof b_2 &&
        ((b_2) context).a == materialThemeOverlayId;

    // Do not wrap with the material theme overlay if we're already wrapping with it.
    if (materialThemeOverlayId == 0 || isMaterialThemeOverlayAlreadyApplied) {
      return context;
    }

    b_2 overlayContext = new b_2(context, materialThemeOverlayId);

    // This lookup passes no default style, so only the view's attributes and its style supply a
    // theme.
    array = context.obtainStyledAttributes(attrs, themeAttrs);
    int androidThemeId = array.getResourceId(0, 0);
    int appThemeId = array.getResourceId(1, 0);
    array.recycle();
    // Prefer android:theme, fall back to the app's theme attribute.
    int parentThemeId = androidThemeId != 0 ? androidThemeId : appThemeId;
    if (parentThemeId != 0) {
      // force=true makes the view's theme values override any the overlay already set; when
      // neither theme attribute is present the overlay stands alone.
      overlayContext.getTheme().applyStyle(parentThemeId, /* force= */ true);
    }

    return overlayContext;
  }
}
