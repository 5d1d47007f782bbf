// Replaces w0.k0_2$a, R8's name for the type of RectangleShape.
package w0;

public final class k0_2$a extends y.e_2 {
    public k0_2$a() {
        super(androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
    }
}
