/*
 * Holds the arguments of one PaletteSlot call and calls PaletteSlot again with them when L0 runs.
 * PaletteSlot stores one of these in its scope's d field.
 */
package app.palette.ui;

public final class ColorSelectionLambda extends sd.k_2 implements rd.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final boolean isEmpty;
    public final z0.c_2 painter;
    public final int changed;

    public ColorSelectionLambda(androidx.compose.ui.e_2 modifier, boolean isEmpty, z0.c_2 painter, int changed) {
        super(2);
        this.modifier = modifier;
        this.isEmpty = isEmpty;
        this.painter = painter;
        this.changed = changed;
    }

    @Override
    public final Object L0(Object o, Object o1) {
        g0.j_2 composer = (g0.j_2) o;
        // Sets bit 1 on the saved flags before passing them through F1. The repeated PaletteSlot
        // call gets changed | 1, not the value it was first called with.
        int updatedChanged = f7.a_2.F1(this.changed | 1);
        boolean isEmpty = this.isEmpty;
        z0.c_2 painter = this.painter;
        PaletteComposables.PaletteSlot(modifier, isEmpty, painter, composer, updatedChanged);
        return fd.p_2.a;
    }
}
