/*
 * Lets color items be dragged across a Compose screen and dropped onto highlighted areas.
 * DragAndDropProvider remembers one PickerState and shares it through LocalDragState. Each
 * ColorPaletteDragTarget tracks its root position and passes drag start, move and end to the
 * action classes, which write into that state. The provider draws the dragged content as an
 * overlay at start position plus accumulated movement, while ColorPaletteDropHighlight tests the
 * drag point against its widened bounds and, once the drag has ended, passes the dragged color to
 * its content. Targets and highlights outside a provider read the fallback state from
 * DragStateDefault, which no overlay draws.
 */
@file:JvmName("ColorPaletteDragAndDropKt")

package app.palette.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import model.ColorItem
import app.dimens.WindowSizeDimens
import g0.ComposerImpl

val LocalDragState = staticCompositionLocalOf(DragStateDefault)

@Composable
fun DragAndDropProvider(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    // remember keeps one PickerState across recompositions, so every target and highlight below
    // this provider sees the same drag.
    val state = remember { PickerState() }
    CompositionLocalProvider(LocalDragState provides state) {
        Box(modifier.fillMaxSize()) {
            content()

            // Overlay that shows the dragged content while a drag is running.
            if (state.isPickerOpen) {
                // The size is known only after layout, so the first frame uses height zero and the
                // overlay is lifted on the next layer pass.
                var contentSize by remember { mutableStateOf(IntSize.Zero) }
                Box(
                    Modifier
                        .graphicsLayer {
                            // Root coordinates: a target whose top-left is at (100, 400), dragged
                            // by (30, -50), with a 48 px tall overlay, gives a translation of
                            // (130, 302).
                            val position = state.dragStartOffset + state.dragOffset
                            translationX = position.x
                            translationY = position.y - contentSize.height
                        }
                        .onGloballyPositioned { coordinates ->
                            contentSize = coordinates.size
                        },
                ) {
                    // Nothing is drawn while draggedContent is null.
                    state.draggedContent?.invoke(
                        Modifier.size(WindowSizeDimens.currentMargin(ComposerImpl.of(currentComposer)).M.dp),
                    )
                }
            }
        }
    }
}

@Composable
fun ColorPaletteDragTarget(
    color: ColorItem,
    onDragStart: (color: ColorItem) -> Unit,
    onDragEnd: () -> Unit,
    content: @Composable (modifier: Modifier) -> Unit,
) {
    val state = LocalDragState.current
    // Held as MutableState so DragStartAction reads the latest root position when the drag begins,
    // not the value from when the gesture handler was set up.
    val parentState = remember { mutableStateOf(Offset.Zero) }
    Box(
        modifier = Modifier
            .onGloballyPositioned { coordinates ->
                parentState.value = coordinates.localToRoot(Offset.Zero)
            }
            .pointerInput(color) {
                // Keyed on color only, so the detector restarts when the color changes but
                // otherwise keeps the callbacks and content it captured when it last started.
                detectDragGestures(
                    onDragStart = DragStartAction(state, color, content, onDragStart, parentState),
                    onDragEnd = DragEndAction(state, onDragEnd),
                    onDrag = DragMoveAction(state),
                )
            },
    ) {
        // The same content lambda is stored as draggedContent on drag start and drawn again in the
        // overlay with a size modifier.
        content(Modifier)
    }
}

@Composable
fun ColorPaletteDropHighlight(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.(highlight: Boolean, dropTarget: ColorItem?) -> Unit,
) {
    val state = LocalDragState.current
    val highlight = remember { mutableStateOf(false) }
    // Root-coordinate bounds, Rect.Zero until the first layout.
    var bounds by remember { mutableStateOf(Rect.Zero) }
    val marginPx = with(LocalDensity.current) { WindowSizeDimens.currentMargin(ComposerImpl.of(currentComposer)).L.dp.toPx() }
    // Reading these state fields here makes every drag move recompose this composable and run the
    // SideEffect below.
    val dragPosition = state.dragStartOffset + state.dragOffset
    val targetPosition = Offset(dragPosition.x + marginPx, dragPosition.y + marginPx)
    val verticalTolerance = WindowSizeDimens.currentSizes(ComposerImpl.of(currentComposer)).itemHeight / 2
    fun inZone(): Boolean {
        // The drop zone reaches one width to each side and half an item height above and below.
        val width = bounds.right - bounds.left
        // With left 100, right 300, top 200, bottom 260 and a tolerance of 20, width is 200, so
        // the point counts for x in [-100, 500) and y in [180, 280); lower edges are included,
        // upper edges excluded.
        return targetPosition.x >= bounds.left - width &&
            targetPosition.x < bounds.right + width &&
            targetPosition.y >= bounds.top - verticalTolerance &&
            targetPosition.y < bounds.bottom + verticalTolerance
    }
    // While a drag runs, the test follows each move; when it ends, the last answer stays for the drop.
    SideEffect { if (state.isPickerOpen) highlight.value = inZone() }
    Box(
        modifier = modifier.fillMaxWidth().onGloballyPositioned { coordinates ->
            bounds = coordinates.boundsInRoot()
            // Bounds can change after composition, so the test is repeated whenever layout moves
            // this box.
            highlight.value = inZone()
        },
        contentAlignment = Alignment.Center,
    ) {
        // A drop target is passed only after the drag has ended with the last test true; during a
        // drag it is null.
        content(highlight.value, if (highlight.value && !state.isPickerOpen) state.dropTargetColor else null)
    }
}
