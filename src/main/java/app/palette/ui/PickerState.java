/*
 * Groups five state holders created with a0.a_2.X. The picker flag starts false, both offsets
 * start at v0.c_2.b, and the dragged and drop-target colors start null.
 */
package app.palette.ui;

import g0.a2_2;

public final class PickerState {
    public final a2_2 isPickerOpen = a0.a_2.X(Boolean.FALSE);
    /**
     * DragGraphicsLayer reads this together with dragOffset on every update.
     */
    public final a2_2 dragStartOffset;
    public final a2_2 dragOffset;
    public final a2_2 draggedColor;
    public final a2_2 dropTargetColor;

    public PickerState() {
        long zero = v0.c_2.b;
        this.dragStartOffset = a0.a_2.X(new v0.c_2(zero));
        this.dragOffset = a0.a_2.X(new v0.c_2(zero));
        this.draggedColor = a0.a_2.X(null);
        this.dropTargetColor = a0.a_2.X(null);
    }
}
