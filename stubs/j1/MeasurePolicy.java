// Replaces j1.MeasurePolicy, the half-renamed MeasurePolicy: the same holder as j1.c0_2.
package j1;

public final class MeasurePolicy extends c0_2 {
    public MeasurePolicy(androidx.compose.ui.layout.MeasurePolicy real) {
        super(real);
    }
}
