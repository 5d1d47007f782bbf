// Replaces e0.f1_2, R8's name for material3's ProgressIndicatorDefaults: a = circularColor.
package e0;

public final class f1_2 {
    public static long a(g0.Composer composer) {
        return M3.progressColor(g0.k_2.unwrap(composer), 0);
    }
}
