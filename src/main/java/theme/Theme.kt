/*
 * Exposes app.dimens values under the names the painting screen and top bar use. The colours are
 * fixed once, when these top-level values are first initialized. sizes() and spacing() must run in
 * composition and build fresh objects from the dimensions WindowSizeDimens returns for the current
 * composer, so they follow the window on every call.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.dimens.BackgroundColors
import app.dimens.WindowSizeDimens
import g0.ComposerImpl

/** The painting screen's colours and measures, under the names its screen and top bar read: app.dimens' values. */
object Colors {
    @JvmField
    val background = BackgroundColors.canvas
}

val IconDefault = Color(BackgroundColors.iconTintInactive.toULong())
val IconSelected = Color(BackgroundColors.selectedTint.toULong())
val TopBarBackground = Color(BackgroundColors.menuBackground.toULong())

class Sizes(val topBarCornerRadius: Dp, val topBarHeight: Dp, val colorPickerStartCorner: Dp, val colorPickerEndCorner: Dp)

class Spacing(val itemSpacing: Dp, val iconPadding: Dp, val topBarHorizontalPadding: Dp, val topBarVerticalPadding: Dp)

@Composable
fun sizes() = WindowSizeDimens.size(ComposerImpl.of(currentComposer)).run {
    Sizes(paintingBarShape.dp, paintingTopBarHeight.dp, colorPickerIconRoundedCornerShapeStart.dp, colorPickerIconRoundedCornerShapeEnd.dp)
}

@Composable
fun spacing() = WindowSizeDimens.padding(ComposerImpl.of(currentComposer)).run {
    Spacing(small.dp, topBarIconPadding.dp, paintingMenuHorizontalPadding.dp, paintingMenuVerticalPadding.dp)
}
