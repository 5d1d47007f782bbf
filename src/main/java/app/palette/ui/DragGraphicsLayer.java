/*
 * Sets three values on a layer from the drag state and a stored packed size. The first value is
 * 0.0F or 0.9F, depending on whether the stored value matches 0L. The other two subtract half of
 * each size part from the coordinates of the combined start and current drag offsets.
 */
package app.palette.ui;

import g0.r3;
import g0.t1_2;

public final class DragGraphicsLayer extends sd.k_2 implements rd.l_2 {
    public final t1_2<d2.j_2> $dragOffset$delegate;
    public final PickerState $dragState;

    public DragGraphicsLayer(PickerState pickerState,
                             t1_2<d2.j_2> sizeState) {
        super(1);
        this.$dragState = pickerState;
        this.$dragOffset$delegate = sizeState;
    }

    @Override
    public final Object X(Object p0) {
        final w0.b0_2 layer = (w0.b0_2) p0;
        sd.i_2.f(layer, "$this$graphicsLayer");
        final PickerState pickerState = this.$dragState;
        // This combines the two offsets read from PickerState, so both must have been set before
        // the layer is drawn.
        long l = v0.c_2.f(((v0.c_2) pickerState.dragStartOffset.getValue()).a,
                ((v0.c_2) pickerState.dragOffset.getValue()).a);
        r3 sizeState = this.$dragOffset$delegate;
        layer.d(d2.j_2.a(((d2.j_2) sizeState.getValue()).a, 0L) ? 0.0F : 0.9F);
        // The upper 32 bits of the packed long are cast to int and halved with integer division,
        // so 101 gives 50.
        layer.x(v0.c_2.c(l) - (int) (((d2.j_2) sizeState.getValue()).a >> 32) / 2);
        layer.o(v0.c_2.d(l) - d2.j_2.b(((d2.j_2) sizeState.getValue()).a) / 2);
        return fd.p_2.a;
    }
}
