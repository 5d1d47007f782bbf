// Replaces j1.c0_2, R8's name for Compose's MeasurePolicy: holds the real one.
package j1;

public class c0_2 {
    public final androidx.compose.ui.layout.MeasurePolicy real;

    public c0_2(androidx.compose.ui.layout.MeasurePolicy real) {
        this.real = real;
    }
}
