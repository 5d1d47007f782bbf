/*
 * Shows a paged help dialog backed by HelpDialogViewModel, whose state selects the page, counter,
 * button label and back-button visibility. HelpDialog connects the view model to
 * HelpDialogContent: next, back and reset change the view model's state. Dismissal goes two ways:
 * directly through onConfirm, and on the last page as a DismissAction event that DismissCollector
 * turns into onDismissRequest. HelpDialogContent builds the card from a close button, an animated
 * page body and a navigation row, and the smaller composables only lay out what they are given.
 */
package helpdialog

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import app.dimens.BackgroundColors
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.dimens.WindowSizeDimens
import g0.ComposerImpl
import app.image.ButtonComponents
import app.image.CardComponents
import app.image.PainterIcon
import app.image.SpacerItem
import com.prirelia.glaze.R
import com.prirelia.painting.presentation.component.helpdialog.HelpDialogViewModel
import kotlinx.coroutines.launch

/**
 * Reads the window margin dimensions through the current composer, and reads them again on each
 * call.
 */
@Composable private fun currentMargin() = WindowSizeDimens.currentMargin(ComposerImpl.of(currentComposer))
/**
 * Padding counterpart of currentMargin, used for item, text and image spacing.
 */
@Composable private fun currentPadding() = WindowSizeDimens.currentPadding(ComposerImpl.of(currentComposer))

@Composable
fun HelpDialog(
    visible: Boolean,
    onDismissRequest: () -> Unit
) {
    // hiltViewModel ties the view model to the nearest owner, so page state survives recomposition
    // and is shared by every callback below.
    val viewModel: HelpDialogViewModel = hiltViewModel()
    val state by viewModel.state.collectAsState()

    // Keyed on Unit, the collector starts once when HelpDialog enters composition and keeps the
    // onDismissRequest it captured at that moment; it is cancelled when HelpDialog leaves
    // composition.
    LaunchedEffect(Unit) {
        viewModel.events.collect(DismissCollector(onDismissRequest))
    }

    // onDismiss passes HelpDialogReset to updateState, onBack passes HelpDialogDecrement, and
    // onConfirm forwards the caller's dismiss callback unchanged.
    HelpDialogContent(
        state = state,
        visible = visible,
        onDismiss = { viewModel.updateState(HelpDialogReset.INSTANCE as (HelpDialogViewModel.HelpDialogViewState) -> HelpDialogViewModel.HelpDialogViewState) },
        onNext =  {
            val currentState = viewModel.mutableState.value

            // On the last page the dialog asks to be dismissed and starts over at the first page.
            if (currentState.displayedPageNumber ==
                currentState.pageCountText) {

                // The last-page test compares the two strings the counter shows, for example "3"
                // against "3". The emit runs in a coroutine on the view model's scope, so this
                // click handler does not wait for delivery.
                viewModel.scope.launch() {
                    viewModel.mutableEvents.emit(
                        HelpDialogViewModel.HelpDialogAction.DismissAction)
                }

                // The state is replaced right away, without waiting for the event above.
                viewModel.setState(
                    HelpDialogViewModel.HelpDialogViewState(0))
            } else {
                // Rereads the current index and builds a fresh state holding only the next one,
                // for example 1 becomes 2, with any other constructor parameters left at their
                // defaults. No upper bound is checked here, so the last-page test above must catch
                // the final page before informationPages is indexed past its end.
                val newState = viewModel.mutableState.value
                val newIndex = newState.displayedInformationIndex + 1
                viewModel.setState(
                    HelpDialogViewModel.HelpDialogViewState(
                    displayedInformationIndex = newIndex)
                )
            }
        },
        onBack = {
            viewModel.updateState(HelpDialogDecrement.INSTANCE as (HelpDialogViewModel.HelpDialogViewState) -> HelpDialogViewModel.HelpDialogViewState)
        },
        onConfirm = onDismissRequest

    )
}

/**
 * Takes all page data from state and reports interaction only through the four callbacks.
 */
@Composable
fun HelpDialogContent(
    state: HelpDialogViewModel.HelpDialogViewState,
    visible: Boolean,
    onDismiss: () -> Unit,
    onBack: () -> Unit,
    onNext: () -> Unit,
    onConfirm: () -> Unit,
) {
    // When hidden, nothing is composed and the Dialog window goes away, but the view model state
    // stays as it was.
    if (!visible) return

    // A back press or a tap outside runs the reset before the caller's callback, in the same order
    // as the close button.
    Dialog(
        onDismissRequest = {
            onDismiss()
            onConfirm()
                           }
    ) {
        // Card padding uses horizontalPadding horizontally and contentPadding vertically, both
        // taken as dp.
        CardComponents.INSTANCE.Card(
            Modifier
                .padding(
                    horizontal = currentMargin().horizontalPadding.dp,
                    vertical = currentMargin().contentPadding.dp
                ), false, 0L, null, n0.ComposableLambda(@Composable {
            // verticalScroll lets a tall page scroll inside the card.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
            ) {
                NavigationButton(
                    onClick = {
                        onDismiss()
                        onConfirm()
                    }
                )

                // Going from index 1 to 2 slides the new page in from the right (offset +width)
                // and the old one out to the left. Any other change, including equal indices such
                // as a reset from 0 to 0, uses the mirrored slide. SizeTransform(clip = false)
                // lets pages draw outside the bounds while the size changes.
                AnimatedContent(
                    targetState = state,
                    transitionSpec = {
                        if (
                            targetState.displayedInformationIndex >
                            initialState.displayedInformationIndex
                        ) {
                            slideInHorizontally { width ->
                                width
                            } togetherWith
                                    slideOutHorizontally { width ->
                                        -width
                                    } using SizeTransform(clip = false)
                        } else {
                            slideInHorizontally { width ->
                                -width
                            } togetherWith
                                    slideOutHorizontally { width ->
                                        width
                                    } using SizeTransform(clip = false)
                        }
                    }
                ) { targetState ->

                    Column {
                        // Reads targetState rather than state, so the outgoing page keeps its own
                        // content while it slides. displayedInformationIndex must lie within
                        // informationPages, or this lookup throws.
                        val information = targetState.informationPages[
                            targetState.displayedInformationIndex].info

                        HelpDialogImage(painter = painterResource(information.previewRes))

                        // plainIcon follows isColorPickerPage, which switches PageContent to the
                        // tinted plain icon.
                        PageContent(
                            text = stringResource(information.descriptionRes),
                            title = stringResource(information.nameRes),
                            painter = painterResource(information.iconRes),
                            plainIcon = targetState.isColorPickerPage)
                    }
                }
                // Reads state outside AnimatedContent, so the counter and buttons change at once
                // instead of sliding.
                HelpDialogNavigation(
                    pageNumber = state.displayedPageNumber,
                    pageCount = state.pageCountText,
                    textRes = state.ctaTextRes,
                    showBackButton = state.hasPreviousPage,
                    onBack = onBack,
                    onNext = onNext)
            }
        }) as rd.Function2<g0.Composer, Int, fd.Unit>, ComposerImpl.of(currentComposer), 0, 14)
    }
}

@Composable
fun HelpDialogNavigation(
    pageNumber: String,

    pageCount: String,
    @StringRes textRes: Int,
    showBackButton: Boolean,
    onBack: () -> Unit,
    onNext: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Formats help_dialog_counter with pageCount as the first argument and pageNumber as the
        // second; the colour value is turned into a ULong for Color's packed form.
        Text(
            text = stringResource(
                id = R.string.help_dialog_counter,
                pageCount,
                pageNumber
            ),
            color = Color(BackgroundColors.secondaryText.toULong()),
            style = MaterialTheme.typography.labelMedium
        )

        Row {
            // Without a back button, the row holds only the spacer and the next button.
            if (showBackButton) {
                ButtonComponents.INSTANCE.TextButton(
                    Modifier, stringResource(
                        R.string.help_dialog_cta_button_back),
                    0L, 0f,
                    rd.a_2<fd.Unit> { onBack(); null }, ComposerImpl.of(currentComposer), 0, 13
                )
            }
            // The spacer is always composed, so the gap before the next button stays the same.
            SpacerItem.Spacer(currentPadding().itemSpacing, ComposerImpl.of(currentComposer), 0)

            // The label is resolved from textRes, here the state's ctaTextRes, and the click runs
            // onNext.
            ButtonComponents.INSTANCE.TextButton(
                Modifier, stringResource(textRes), 0L, 0f,
                rd.a_2<fd.Unit> { onNext(); null }, ComposerImpl.of(currentComposer), 0, 13
            )
        }
    }
}

@Composable
fun HelpDialogImage(
    painter: Painter) {
    // Crop fills the full width and fixed imageHeight and cuts off the overflow; the null
    // contentDescription leaves the image without a spoken label.
    Image(
        modifier = Modifier
            .fillMaxWidth()
            .height(currentMargin().imageHeight.dp),
        painter = painter,
        contentDescription = null,
        contentScale = ContentScale.Crop
    )
}

@Composable
fun PageContent(text: String, title: String, painter: Painter, plainIcon: Boolean) {
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        // A plain Icon uses only iconTint, while the styled variant receives both iconTint and
        // iconBackground.
        if (plainIcon) {
            Icon(
                painter = painter,
                contentDescription = null,
                tint = Color(BackgroundColors.iconTint.toULong())
            )
        } else {
            PainterIcon.INSTANCE.renderStyled(
                Modifier, z0.c_2(painter),
                BackgroundColors.iconTint, BackgroundColors.iconBackground,
                0f, null, null, ComposerImpl.of(currentComposer), 0, 112
            )
        }

        // Read once here and reused to choose the spacer width.
        val padding = currentPadding()
        // textSpacing follows a plain icon and imageSpacing follows a styled one.
        SpacerItem.Spacer(if (plainIcon) padding.textSpacing else padding.imageSpacing, ComposerImpl.of(currentComposer), 0)

        Column {
            Text(text = title,
                style = MaterialTheme.typography.titleLarge)

            // Separates the title from the description.
            SpacerItem.Spacer(currentPadding().textSpacing, ComposerImpl.of(currentComposer), 0)

            Text(text = text,
                color = Color(BackgroundColors.secondaryText.toULong()),
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
}

@Composable
fun NavigationButton(
    onClick: () -> Unit
) {
    // A full-width Box with TopEnd puts the icon in the top end corner, which is the right side in
    // left-to-right layouts.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopEnd
    ) {
        // In HelpDialogContent the click lambda runs the reset and then the caller's dismiss.
        PainterIcon.INSTANCE.renderClickable(
            rd.a_2<fd.p_2> { onClick(); null },
            0L, BackgroundColors.iconBackground,
            ComposerImpl.of(currentComposer), 0, 2
        )
    }
}
