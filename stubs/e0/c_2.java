// Replaces e0.c_2, R8's name for material3's ButtonDefaults.buttonColors$default (containerColor, contentColor, disabledContainerColor, composer, mask).
package e0;

public final class c_2 {
    public static b_2 a(long container, long content, long disabledContainer, g0.Composer composer, int mask) {
        return M3.buttonColors(container, content, disabledContainer, mask, g0.k_2.unwrap(composer), 0);
    }
}
