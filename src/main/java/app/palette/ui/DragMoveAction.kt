/*
 * Handles each drag move by marking the pointer change consumed and adding its delta to the
 * accumulated dragOffset.
 */
package app.palette.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

internal class DragMoveAction(private val state: PickerState) : Function2<PointerInputChange, Offset, Unit> {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        change.consume()
        state.dragOffset += dragAmount
    }
}
