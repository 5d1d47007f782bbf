/*
 * Colour picker theme values: one panel colour, plus dp sizes and paddings read from the current
 * window's dimensions. The getters are composable, so they can only be read during composition.
 */
package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.dimens.BackgroundColors
import app.dimens.Dimensions
import app.dimens.WindowSizeDimens
import g0.ComposerImpl

/** Behind the colour picker's panel. */
val PanelBackgroundColor = Color(BackgroundColors.menuBackground.toULong())

/** The colour picker's sizes in the provided Dimensions. */
class PickerDimens(size: Dimensions.Size) {
    val panelWidth = size.colorPickerWidth.dp
    val panelStartCornerRadius = size.colorPickerRoundedCornerShapeStart.dp
    val panelEndCornerRadius = size.colorPickerRoundedCornerShapeEnd.dp
    val mediumControlSize = size.colorPickerSelectorSize.dp
    val swatchSize = size.selectedColorIndicatorSize.dp
}

/** The padding ladder of the provided Dimensions. */
class Spacing(padding: Dimensions.Padding) {
    val medium = padding.medium.dp
    val small = padding.small.dp
}

val dimens: PickerDimens
    /**
     * A new PickerDimens is built on every read, so the values follow whatever
     * WindowSizeDimens.size returns at that moment.
     */
    @Composable get() = PickerDimens(WindowSizeDimens.size(ComposerImpl.of(currentComposer)))

val spacing: Spacing
    /**
     * Works the same way as dimens, but for padding; only medium and small are exposed.
     */
    @Composable get() = Spacing(WindowSizeDimens.padding(ComposerImpl.of(currentComposer)))
