/*
 * Holds one drag's observable state as Compose snapshot state, so composables reading a field
 * recompose when the drag actions write it. The overlay position is dragStartOffset plus
 * dragOffset.
 */
package app.palette.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import model.ColorItem

class PickerState {
    var isPickerOpen by mutableStateOf(false)
    var dragStartOffset by mutableStateOf(Offset.Zero)
    var dragOffset by mutableStateOf(Offset.Zero)
    var dropTargetColor by mutableStateOf<ColorItem?>(null)
    var draggedContent by mutableStateOf<(@Composable (modifier: Modifier) -> Unit)?>(null)
}
