// Replaces j1.f_2, R8's name for Compose's ContentScale (a_2 = Companion: a = Crop, b = Fit): holds the real one.
package j1;

import androidx.compose.ui.layout.ContentScale;

public class f_2 {
    public final ContentScale real;

    public f_2(ContentScale real) {
        this.real = real;
    }

    /**
     * Holds only Crop and Fit, unlike Compose's Companion, which also has Inside, FillBounds and
     * others.
     */
    public static final class a_2 {
        public static final f_2$a_2$a a = new f_2$a_2$a(ContentScale.Companion.getCrop());
        public static final f_2 b = new f_2(ContentScale.Companion.getFit());
    }
}
