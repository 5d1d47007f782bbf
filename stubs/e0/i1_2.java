// Replaces e0.i1_2, R8's name for material3's CircularProgressIndicator$default, in R8's argument order (strokeWidth, changed, mask, color, composer, modifier).
package e0;

public final class i1_2 {
    public static void a(float strokeWidth, int changed, int mask, long color, g0.Composer composer, androidx.compose.ui.Modifier modifier) {
        M3.progress(androidx.compose.ui.e_2.Mods.unwrap(modifier), color, strokeWidth, mask, g0.k_2.unwrap(composer), 0);
    }
}
