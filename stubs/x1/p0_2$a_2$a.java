// Replaces x1.p0_2$a_2$a, R8's name for VisualTransformation.None's type: b = None.
package x1;

public final class p0_2$a_2$a extends p0_2 {
    public static final p0_2$a_2$a b = new p0_2$a_2$a();

    private p0_2$a_2$a() {
        super(androidx.compose.ui.text.input.VisualTransformation.Companion.getNone());
    }
}
