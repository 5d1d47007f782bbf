/*
 * Ends a drag by hiding the overlay and zeroing movement before the caller's callback;
 * dropTargetColor stays set.
 */
package app.palette.ui

import androidx.compose.ui.geometry.Offset

internal class DragEndAction(private val state: PickerState, private val onDragEnd: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        state.isPickerOpen = false
        state.dragOffset = Offset.Zero
        onDragEnd()
    }
}
