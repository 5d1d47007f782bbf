// Replaces j1.f_2$a_2$a, R8's name for the ContentScale of ContentScale.Crop.
package j1;

public final class f_2$a_2$a extends f_2 {
    public f_2$a_2$a(androidx.compose.ui.layout.ContentScale real) {
        super(real);
    }
}
