/*
 * Supplies a new PickerState as the fallback value of LocalDragState.
 */
package app.palette.ui

object DragStateDefault : () -> PickerState {
    override fun invoke(): PickerState {
        return PickerState()
    }
}
