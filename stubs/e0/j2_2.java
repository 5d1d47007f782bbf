// Replaces e0.j2_2, R8's name for material3's TextFieldDefaults: c = outlinedTextFieldColors$default with five colours given.
package e0;

public final class j2_2 {
    public static i2_2 c(long container, long unfocusedBorder, long focused, long label, long placeholder, g0.Composer composer, int mask) {
        return M3.outlinedColors(container, unfocusedBorder, focused, label, placeholder, g0.k_2.unwrap(composer), 0);
    }
}
