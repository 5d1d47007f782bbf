// Replaces layout.ModifierHelpers, a half-renamed layout helper holder: baseModifier = fillMaxSize.
package layout;

public final class ModifierHelpers {
    public static androidx.compose.ui.Modifier baseModifier(androidx.compose.ui.Modifier modifier) {
        return androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F);
    }
}
