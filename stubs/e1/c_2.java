// Replaces e1.c_2, R8's name for material3's CardDefaults: p = cardColors$default(containerColor, composer, changed, mask).
package e1;

public final class c_2 {
    public static e0.l_2 p(long container, g0.Composer composer, int changed, int mask) {
        return e0.M3.cardColors(container, mask, g0.k_2.unwrap(composer), 0);
    }
}
