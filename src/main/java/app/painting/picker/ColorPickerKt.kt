/*
 * Shows a draggable, semi-transparent panel where the user picks a color from a row and sets a
 * medium value, with the mixed result previewed in a round swatch. State comes from the view
 * model's state flow. User actions go back to it as SelectColor and SetMedium events and are also
 * passed to the caller through the two callbacks. Medium changes are animated, and the preview is
 * mixed from the animated value, so the swatch blends gradually instead of jumping.
 */
@file:JvmName("ColorPickerKt")

package app.painting.picker

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.e_2
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntOffset
import androidx.hilt.navigation.compose.hiltViewModel
import app.palette.event.SelectColor
import app.palette.event.SetMedium
import app.ui.theme.PanelBackgroundColor
import app.ui.theme.dimens
import app.ui.theme.spacing
import com.prirelia.painting.presentation.palette.ColorSelectionViewModel
import g0.ComposerImpl
import kotlin.math.roundToInt

@Composable
fun ColorPicker(
    modifier: Modifier,
    visible: Boolean,
    onMediumChanged: (value: Float) -> Unit,
    onColorChanged: (id: String, value: Float) -> Unit,
    model: ColorSelectionViewModel = hiltViewModel()
) {
    // Returning before the remember calls drops them from composition, so when the picker is shown
    // again the drag offset restarts at zero and the medium animation restarts from 1f.
    if (!visible) return
    val viewModel = model
    val state by viewModel.state.collectAsState()
    val offsetX = remember { mutableFloatStateOf(0f) }
    val offsetY = remember { mutableFloatStateOf(0f) }
    val mediumAnimatable = remember { Animatable(1f) }

    // Keyed on the medium, so a new value cancels the running coroutine and starts this block
    // again. On first launch targetValue is still 1f, so the snap does nothing and the animation
    // runs from 1f to state.medium.
    LaunchedEffect(state.medium) {
        // Finish any running animation before starting towards the new medium
        mediumAnimatable.snapTo(mediumAnimatable.targetValue)
        // If a run from 1f toward 0.2f is cut off at 0.6f by a new medium of 0.8f, the value snaps
        // to 0.2f and then eases to 0.8f over 600 ms.
        mediumAnimatable.animateTo(
            targetValue = state.medium,
            animationSpec = tween(durationMillis = 600, easing = FastOutSlowInEasing)
        )
    }

    // Reading the animated value during composition makes this recompose on each animation frame,
    // so the mix below follows it.
    val currentMedium = mediumAnimatable.value

    // The color id comes from the view model's mutableState, while the panel content below uses
    // the collected state.
    val state2 = viewModel.mutableState.value
    val mixed = viewModel.colorRepository.getColor(state2.selectedColor.id, currentMedium)
    // No alpha is given, so the preview is opaque over the 40% alpha panel.
    val color = Color(mixed.red, mixed.green, mixed.blue)
        Box(
            modifier = modifier
                .offset { IntOffset(offsetX.floatValue.roundToInt(), offsetY.floatValue.roundToInt()) }
                .pointerInput(Unit) {
                    // Consumes each change and adds it to the shared offsets, which move the whole
                    // picker.
                    detectDragGestures { change, dragAmount ->
                        change.consume()
                        offsetX.floatValue += dragAmount.x
                        offsetY.floatValue += dragAmount.y
                    }
                }
        ) {
            Box(
                modifier = Modifier
                    .clipToBounds()
                    .width(dimens.panelWidth)
                    .clip(
                        RoundedCornerShape(
                            topStart = dimens.panelStartCornerRadius,
                            topEnd = dimens.panelEndCornerRadius,
                            bottomEnd = dimens.panelEndCornerRadius,
                            bottomStart = dimens.panelStartCornerRadius
                        )
                    )
                    .background(PanelBackgroundColor.copy(alpha = 0.4f))
            ) {
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .size(dimens.mediumControlSize),
                    contentAlignment = Alignment.Center
                ) {
                    // The first callback sends the new value to the view model as SetMedium. The
                    // second reports the state.medium captured in this composition.
                    MediumSelectorKt.MediumSelector(
                        mediumAnimatable.value,
                        state.selectedColor,
                        { value -> viewModel.onEvent(SetMedium(value)); null },
                        {
                            onMediumChanged(state.medium); null
                        }, ComposerImpl.of(currentComposer), 0
                    )
                    // Declared after the selector in a centered Box, so it draws on top of it.
                    ColorSwatch(color)
                }
                Box(
                    modifier = Modifier.pointerInput(Unit) {
                        // Dragging over the color row also moves the panel, through the same
                        // offsets.
                        detectDragGestures { change, dragAmount ->
                            change.consume()
                            offsetX.floatValue += dragAmount.x
                            offsetY.floatValue += dragAmount.y
                        }
                    }
                ) {
                    ColorPickerKt2.ColorPickerRow(
                        e_2(Modifier
                            .align(Alignment.CenterStart)
                            .padding(
                                start = spacing.medium,
                                top = spacing.medium,
                                end = spacing.small,
                                bottom = spacing.medium
                            )),
                        state.pickerColors,
                        state.selectedColor,
                        { colorId ->
                            viewModel.onEvent(SelectColor(colorId))
                            // The medium is read from the state flow at click time, not from this
                            // composition's state.
                            onColorChanged(colorId, viewModel.state.value.medium); null
                        }, ComposerImpl.of(currentComposer), 0
                    )
                }
            }
        }
}

@Composable
fun ColorSwatch(color: Color) {
    // A circle of the theme's swatch size, filled with the given color.
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .size(dimens.swatchSize)
            .background(color)
            .clickable {}
    )
}
