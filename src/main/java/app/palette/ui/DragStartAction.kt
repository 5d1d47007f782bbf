/*
 * Starts a drag from one palette target: records its color as the drop candidate, opens the
 * overlay, copies the target's latest root position as the anchor, hands over its content for
 * drawing, then notifies the caller.
 */
package app.palette.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import model.ColorItem

internal class DragStartAction(private val state: PickerState, private val color: ColorItem, private val content: @Composable (modifier: Modifier) -> Unit, private val onDragStart: (color: ColorItem) -> Unit, private val startOffset: MutableState<Offset>) : Function1<Offset, Unit> {
    override fun invoke(offset: Offset) {
        state.dropTargetColor = color
        state.isPickerOpen = true
        state.dragStartOffset = startOffset.value
        state.draggedContent = content
        onDragStart(color)
    }
}
