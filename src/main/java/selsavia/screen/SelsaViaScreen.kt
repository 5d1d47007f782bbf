/*
 * Builds the screen for starting a new painting: a scrollable column with cards for the canvas
 * type, the canvas size and the painting title, a start button, and dialogs for the paintings
 * limit and subscription plans. SelsaViaScreen takes its view model from Hilt, collects its
 * one-shot events and observes its state flow. Each state update recomposes SelsaViaColumn, which
 * passes parts of the state into the cards and sends user actions back to view model methods. Type
 * and size items can only be picked when the state enables premium content; otherwise they have no
 * border or click handler, and their cards show a premium plan label.
 */
package selsavia.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.ui.PaintingsLimitDialogKt.PaintingsLimitUpgradeDialog
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import app.dimens.BackgroundColors
import com.prirelia.selsavia.presentation.SelsaViaViewModel
import g0.ComposerImpl
import util.findActivity
import app.model.BackgroundTemplate
import app.model.CanvasSize
import app.model.UnitOfMeasure
import com.prirelia.glaze.R
import app.image.AnnotatedTextComponents
import app.image.AuthTextFields
import app.image.ButtonComponents
import app.image.CardComponents
import app.image.SpacerItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.premium.PlanChooser
import app.dimens.WindowSizeDimens

/** theme.AppColors under app/dimens' names. */
private object AppColors {
    /**
     * Color's constructor takes the packed value as a ULong, so the stored value is converted.
     * This color borders the selected type or size and is passed to the start button.
     */
    val Accent = Color(BackgroundColors.accent.toULong())
    /**
     * Used only for the subtitle of cards whose selection is enabled.
     */
    val TextPrimary = Color(BackgroundColors.bodyText.toULong())
}

/**
 * Shows the selectable sizes in a row aligned to the bottom, so items of different heights share a
 * baseline. A medium spacer follows the card to separate it from the next one.
 */
@Composable
fun SelsaViaCanvasSizesCard(
    isPremium: Boolean,
    unit: UnitOfMeasure,
    selectedType: SelsaViaViewModel.ViewState.CanvasType,
    selectedSize: CanvasSize,
    sizes: List<CanvasSize>,
    onSizeSelected: (CanvasSize) -> Unit,
) {
    SelectionCard(
        title = stringResource(R.string.new_painting_canvas_sizes_selection_card_title),
        subtitle = stringResource(R.string.new_painting_canvas_sizes_selection_card_subtitle),
        canRemoveCustomSelection = isPremium,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(WindowSizeDimens.padding(ComposerImpl.of(currentComposer)).small.dp),
            verticalAlignment = Alignment.Bottom,
        ) {
            sizes.forEach { size ->
                val painter = painterResource(selectedType.drawableRes)
                // Selection is by equality: if no entry equals selectedSize, nothing is bordered,
                // and entries equal to each other would all be bordered.
                val isSelected = size == selectedSize
                CanvasSizeItem(
                    unit = unit,
                    size = size,
                    painter = painter,
                    isSelected = isSelected,
                    canSelectSizes = isPremium,
                    onClick = {
                        onSizeSelected(size)
                    }
                )
            }
        }
    }

    SpacerItem.Spacer(WindowSizeDimens.padding(ComposerImpl.of(currentComposer)).medium, ComposerImpl.of(currentComposer), 0)
}

/**
 * Shows each canvas type as a round picture, centered horizontally with medium spacing, followed
 * by a medium spacer. isPremium controls both the premium label and whether the pictures respond
 * to clicks.
 */
@Composable
fun SelsaViaCanvasTypesCard(
    isPremium: Boolean,
    types: List<SelsaViaViewModel.ViewState.CanvasType>,
    selectedType: SelsaViaViewModel.ViewState.CanvasType,
    onTypeSelected: (SelsaViaViewModel.ViewState.CanvasType) -> Unit,
) {
    SelectionCard(
        title = stringResource(R.string.new_painting_canvas_type_selection_card_title),
        subtitle = stringResource(R.string.new_painting_canvas_type_selection_card_subtitle),
        canRemoveCustomSelection = isPremium,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                WindowSizeDimens.padding(ComposerImpl.of(currentComposer)).medium.dp,
                Alignment.CenterHorizontally
            ),
        ) {
            types.forEach { type ->
                val painter = painterResource(type.drawableRes)
                val isSelected = type == selectedType
                // Types are matched to the selection by equality, the same way sizes are in the
                // sizes card.
                SelectableCard(painter, isSelected, isPremium) {
                    onTypeSelected(type)
                }
            }
        }
    }

    SpacerItem.Spacer(WindowSizeDimens.padding(ComposerImpl.of(currentComposer)).medium, ComposerImpl.of(currentComposer), 0)
}

/**
 * Stateless layout for the screen: it reads only the given state and reports actions through the
 * callbacks, so it can be previewed or tested without the view model.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SelsaViaColumn(
    state: SelsaViaViewModel.ViewState,
    onStartClicked: () -> Unit,
    onNameChanged: (String) -> Unit,
    onTypeSelected: (SelsaViaViewModel.ViewState.CanvasType) -> Unit,
    onSizeSelected: (CanvasSize) -> Unit
) {
    val scrollState = rememberScrollState()
    val isImeVisible = WindowInsets.isImeVisible
    // Once the keyboard has had time to open, scroll to the bottom so the focused field stays visible.
    LaunchedEffect(isImeVisible) {
        // A visibility change during this wait cancels the pending effect and starts a new one, so
        // only the latest keyboard state can trigger a scroll.
        delay(200)
        if (isImeVisible) {
            // maxValue is read after the delay, so it already reflects the content height with the
            // keyboard padding applied.
            scrollState.animateScrollTo(scrollState.maxValue)
        }
    }
    // imePadding comes before verticalScroll, so the viewport shrinks above the keyboard. The top
    // padding comes after it, so it belongs to the scrolled content and scrolls away with it.
    Box(
        modifier = Modifier
            .imePadding()
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(top = WindowSizeDimens.padding(ComposerImpl.of(currentComposer)).large.dp)
    ) {
        // The column has a fixed width from the window size dimensions and sits at the Box's
        // default top-start position.
        Column(
            modifier = Modifier.width(WindowSizeDimens.size(ComposerImpl.of(currentComposer)).selsaViaContentWidth.dp)
        ) {
            SelsaViaCanvasTypesCard(
                state.isPremiumContentEnabled,
                state.selectableCanvasTypes,
                state.selectedCanvasType,
                onTypeSelected
            )
            SelsaViaCanvasSizesCard(
                isPremium = state.isPremiumContentEnabled,
                unit = state.unitOfMeasure,
                state.selectedCanvasType,
                state.selectedCanvasSize,
                state.selectableCanvasSizes,
                onSizeSelected
            )
            PaintingTitleCard(
                title = state.textFieldValue,
                onTitleChanged = onNameChanged
            )
            // The button receives state.hasTextFieldValue, so it can depend on whether a title has
            // been entered. A click calls onStartClicked, which the screen wires to
            // onStartPaintingClicked.
            ButtonComponents.INSTANCE.Button(
                stringResource(R.string.new_painting_cta_button),
                state.hasTextFieldValue, false,
                AppColors.Accent.value.toLong(), 0L, 0L, 0L,
                { onStartClicked(); null }, ComposerImpl.of(currentComposer), 0, 116
            )
            // The trailing large spacer leaves room below the button when the column is scrolled
            // to the end.
            SpacerItem.Spacer(WindowSizeDimens.padding(ComposerImpl.of(currentComposer)).large, ComposerImpl.of(currentComposer), 0)
        }
    }
}

/**
 * Entry point for navigation. It leaves out the model argument, so SelsaViaScreen falls back to
 * its Hilt-provided default.
 */
@Composable
fun SelsaViaRoute(
    navController: NavController,
    onBackgroundChanged: (BackgroundTemplate) -> Unit,
) {
    SelsaViaScreen(
        navController = navController,
        onBackgroundChanged = onBackgroundChanged
    )
}

/**
 * Connects the view model to the UI. Events go to the background callback or to navigation, state
 * goes to the column and the dialogs, and dialog callbacks go back to the model.
 */
@Composable
fun SelsaViaScreen(
    model: SelsaViaViewModel = hiltViewModel(),
    navController: NavController,
    onBackgroundChanged: (BackgroundTemplate) -> Unit,
) {
    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves. The collector keeps the navController and onBackgroundChanged it captured at
    // launch, even if later recompositions pass new ones.
    LaunchedEffect(Unit) {
        model.events.collect { event ->
            when (event) {
                is SelsaViaViewModel.UiEvent.ChangeMainBackground -> {
                    onBackgroundChanged(event.selectedBackground)
                }

                is SelsaViaViewModel.UiEvent.DismissEvent -> {
                    // No pop options are given, so this screen stays on the back stack under the
                    // dashboard route.
                    navController.navigate("dashboard")
                }
            }
        }
    }

    // Delegated reading recomposes this function whenever the state flow emits a new value.
    val state by model.state.collectAsState()
    SelsaViaColumn(
        state = state,
        onStartClicked = model::onStartPaintingClicked,
        onNameChanged = model::onPaintingNameChanged,
        onTypeSelected = model::onCanvasTypeSelected,
        onSizeSelected = model::onCanvasSizeSelected
    )
    // Visibility comes only from state.showReachedPaintingsLimitDialog. Both buttons only notify
    // the model, which must update that flag for the dialog to close.
    PaintingsLimitUpgradeDialog(
        state.showReachedPaintingsLimitDialog,
        { model.onUpgradePlanClicked(); null },
        { model.onReachedPaintingsLimitCancelClicked(); null }, ComposerImpl.of(currentComposer), 0
    )
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // Both price strings are built by replacing the literal "{price}" placeholder with the prices
    // from the state. If a translation lacks the placeholder, the text is shown without a price.
    PlanChooser.INSTANCE.ShowPlanChooser(
        state.showSubscriptionDialog,
        stringResource(R.string.new_painting_premium_plan_painting_dialog_upgrade_to_premium_year_per_year)
        .replace("{price}", state.yearlyPlanPrice),
        stringResource(R.string.new_painting_premium_plan_painting_dialog_upgrade_to_premium_month)
        .replace("{price}", state.montlyPlanPrice), false,
        stringResource(R.string.new_painting_premium_plan_painting_dialog_upgrade_to_premium_cta_button_cancel), 0L, 0L,
        {
            // If no activity is found, this click does nothing: the dialog stays open and no
            // purchase starts.
            val activity = context.findActivity()
            if (activity != null) {
                // The copy is taken from model.state.value at click time rather than from the
                // composed state, so updates made after the last recomposition are kept. The
                // dialog is hidden before the purchase begins.
                model.markPlanSelected(model.state.value.copy(showSubscriptionDialog = false))
                // The coroutine runs in the composition's scope, so it is cancelled if
                // SelsaViaScreen leaves composition while startPurchase is still suspended.
                scope.launch { model.startPurchase(activity, "premium-year") }
            }
            null
        },
        {
            val activity = context.findActivity()
            if (activity != null) {
                model.markPlanSelected(model.state.value.copy(showSubscriptionDialog = false))
                // Same steps as the yearly option, but with the monthly plan identifier.
                scope.launch { model.startPurchase(activity, "premium-month") }
            }
            null
        },
        { model.onDismissSubscriptionDialogClicked(); null },
        { model.onDismissSubscriptionDialogClicked(); null }, ComposerImpl.of(currentComposer), 0, 0, 104
    )
}

/**
 * A SelectionCard that keeps the default canRemoveCustomSelection of true, so it never shows the
 * premium label. The text field is controlled: it shows the title from the state and forwards each
 * edit, so typed text appears only after the model updates the state.
 */
@Composable
fun PaintingTitleCard(
    title: String,
    onTitleChanged: (String) -> Unit,
) {
    SelectionCard(
        title = stringResource(R.string.new_painting_painting_title_card_title),
        subtitle = stringResource(R.string.new_painting_painting_title_card_subtitle),
    ) {
        AuthTextFields.INSTANCE.textFieldWithPlaceholder(
            stringResource(R.string.new_painting_painting_title_card_placeholder),
            title,
            { onTitleChanged(it); null }, null, ComposerImpl.of(currentComposer), 0, 8
        )
    }

    SpacerItem.Spacer(WindowSizeDimens.padding(ComposerImpl.of(currentComposer)).medium, ComposerImpl.of(currentComposer), 0)
}

/**
 * Lays out a card with a title row, an optional premium label, a subtitle, and then the caller's
 * content, with small spacers between them. canRemoveCustomSelection is also passed to the card
 * itself.
 */
@Composable
fun SelectionCard(
    title: String,
    subtitle: String,
    canRemoveCustomSelection: Boolean = true,
    content: @Composable () -> Unit,
) {
    CardComponents.INSTANCE.Card(
        null, canRemoveCustomSelection, 0L, null, n0.a_2(@Composable {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(WindowSizeDimens.padding(ComposerImpl.of(currentComposer)).medium.dp)
        ) {
            Row {
                Text(title, style = MaterialTheme.typography.headlineMedium)
                // Cards that are not available yet are marked with the premium plan label.
                if (!canRemoveCustomSelection) {
                    // The small spacer separates the title from the label on the same row.
                    SpacerItem.Spacer(WindowSizeDimens.padding(ComposerImpl.of(currentComposer)).small, ComposerImpl.of(currentComposer), 0)
                    Text(
                        "(${stringResource(R.string.main_screen_my_profile_dialog_premium_plan_row_title)})",
                        style = MaterialTheme.typography.headlineMedium
                    )
                }
            }
            SpacerItem.Spacer(WindowSizeDimens.padding(ComposerImpl.of(currentComposer)).small, ComposerImpl.of(currentComposer), 0)
            val subtitleStyle = MaterialTheme.typography.bodySmall
            // When selection is enabled, the subtitle uses TextPrimary. Otherwise it uses the
            // bodySmall style's own color, so locked cards can look different from enabled ones.
            Text(
                subtitle,
                color = if (canRemoveCustomSelection) AppColors.TextPrimary else subtitleStyle.color,
                style = subtitleStyle
            )
            SpacerItem.Spacer(WindowSizeDimens.padding(ComposerImpl.of(currentComposer)).small, ComposerImpl.of(currentComposer), 0)
            // Content is placed last, after the header spacers, at the full inner width of the
            // card.
            content()
        }
    } as Any) as rd.Function2<g0.Composer, Int, fd.Unit>, ComposerImpl.of(currentComposer), 0, 13)
}

/**
 * Draws a picture clipped to a circle. When canSelect is false, the picture has no border and
 * ignores clicks. When it is true, unselected items keep a transparent border, so selecting one
 * only changes the border color.
 */
@Composable
fun SelectableCard(
    painter: Painter,
    isSelected: Boolean,
    canSelect: Boolean,
    onClick: () -> Unit,
) {
    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier
            .size(WindowSizeDimens.size(ComposerImpl.of(currentComposer)).canvasSelectionSize.dp)
            .clip(CircleShape)
            .then(
                if (canSelect) {
                    Modifier
                        .border(
                            WindowSizeDimens.size(ComposerImpl.of(currentComposer)).borderWidth.dp,
                            if (isSelected) AppColors.Accent else Color.Transparent,
                            CircleShape
                        )
                        .clickable { onClick() }
                } else {
                    Modifier
                }
            ),
        contentScale = ContentScale.None,
    )
}

/**
 * Draws one size option as a rounded box whose shape follows the option's orientation, with the
 * canvas picture behind a centered size label. Clicking and the border follow the same rules as
 * SelectableCard.
 */
@Composable
fun CanvasSizeItem(
    unit: UnitOfMeasure,
    size: CanvasSize,
    painter: Painter,
    isSelected: Boolean,
    canSelectSizes: Boolean,
    onClick: () -> Unit,
) {
    // Clipping comes first in the chain, so the border and the click ripple follow the rounded
    // corners.
    val shapeModifier = Modifier.clip(RoundedCornerShape(WindowSizeDimens.size(ComposerImpl.of(currentComposer)).cornerRadiusSmall.dp))
    // Portrait is small wide and big tall, Landscape is the reverse, and Square or any other size
    // is small by small. For example, if small were 40 and big 60, a portrait item would be 40 by
    // 60 dp and a landscape one 60 by 40 dp.
    val itemSize = when (size) {
        is CanvasSize.Square -> DpSize(
            WindowSizeDimens.size(ComposerImpl.of(currentComposer)).canvasSizeSizeSmall.dp,
            WindowSizeDimens.size(ComposerImpl.of(currentComposer)).canvasSizeSizeSmall.dp
        )
        is CanvasSize.Portrait -> DpSize(
            WindowSizeDimens.size(ComposerImpl.of(currentComposer)).canvasSizeSizeSmall.dp,
            WindowSizeDimens.size(ComposerImpl.of(currentComposer)).canvasSizeSizeBig.dp
        )
        is CanvasSize.Landscape -> DpSize(
            WindowSizeDimens.size(ComposerImpl.of(currentComposer)).canvasSizeSizeBig.dp,
            WindowSizeDimens.size(ComposerImpl.of(currentComposer)).canvasSizeSizeSmall.dp
        )
        else -> DpSize(
            WindowSizeDimens.size(ComposerImpl.of(currentComposer)).canvasSizeSizeSmall.dp,
            WindowSizeDimens.size(ComposerImpl.of(currentComposer)).canvasSizeSizeSmall.dp
        )
    }
    Box(
        modifier = shapeModifier
            .size(itemSize)
            .then(
                if (canSelectSizes) {
                    Modifier
                        .border(
                            WindowSizeDimens.size(ComposerImpl.of(currentComposer)).borderWidth.dp,
                            if (isSelected) AppColors.Accent else Color.Transparent,
                            RoundedCornerShape(WindowSizeDimens.size(ComposerImpl.of(currentComposer)).cornerRadiusSmall.dp)
                        )
                        .clickable { onClick() }
                } else {
                    Modifier
                }
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The picture keeps its intrinsic size, is centered by the Box and is cropped by the
        // rounded clip when it is larger than the item.
        Image(
            painter = painter,
            contentDescription = null,
            contentScale = ContentScale.None,
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val style = MaterialTheme.typography.labelMedium
            // The label is built from the width and height converted to the chosen unit and the
            // size string resource, with the labelMedium style and its color.
            AnnotatedTextComponents.INSTANCE.SizeLabel(
                unit,
                size.getWidth(unit),
                size.getHeight(unit),
                R.string.new_painting_card_item_size,
                style.color.value.toLong(),
                r1.a0_2(style), ComposerImpl.of(currentComposer), 0, 0
            )
        }
    }
}
