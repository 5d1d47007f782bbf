/*
 * Shows the user's gallery screen in Compose. It observes the view model's UI state and draws one
 * of four bodies: a lost-connection screen, an empty-gallery prompt, a loading indicator, or the
 * loaded image grid. While the screen is composed, a separate coroutine collects one-off effects
 * from the view model and turns them into navigation or a file handed to the caller. In the loaded
 * body, the grid is drawn together with a delete confirmation, a rename dialog, a progress
 * indicator and a network error dialog. Each of these shows according to its own state flag. Every
 * user action is routed back to a matching view model method, so this file holds no state of its
 * own.
 */
package app.mygallery.actions

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.image.ButtonComponents
import app.image.ConfirmationDialog
import app.image.ConnectionLostScreen
import app.image.CardComponents
import app.image.ImageGrid
import app.image.ImageGrid.GridImageModel
import app.image.ImageGrid.ImageAction
import app.image.PainterIcon
import app.image.ImageLoader
import com.prirelia.catalog.LoadingIndicator
import androidx.compose.ui.unit.dp
import app.image.SpacerItem
import com.prirelia.glaze.R
import app.dimens.BackgroundColors
import app.dimens.WindowSizeDimens
import app.ui.NetworkErrorDialogKt.NetworkErrorDialog
import com.prirelia.mygallery.presentation.MyGalleryViewModel
import g0.ComposerImpl
import java.io.File

/**
 * Entry point for the gallery destination. It passes its arguments straight to MyGalleryScreen, so
 * the view model falls back to the hiltViewModel default.
 */
@Composable
internal fun MyGalleryRoute(
    onSharedClicked: (File) -> Unit,
    navController: NavController
) {
    MyGalleryScreen(
        onSharedClicked = onSharedClicked,
        navController = navController
    )
}

/**
 * Renders nothing while isVisible is false. Tapping outside, pressing back and tapping the close
 * icon all call onHideRenameDialog. Only the caller's state can change isVisible, so the view
 * model must clear that flag for the dialog to close.
 */
@Composable
internal fun RenameDialogContent(
    isVisible: Boolean,
    newTitle: String,
    selectedImage: GridImageModel?,
    canBeSaved: Boolean,
    onSelsaViaNameChanged: (String) -> Unit,
    onHideRenameDialog: () -> Unit,
    onConfirmSelsaViaName: () -> Unit
) {
    if (isVisible) {
        Dialog(
            onDismissRequest = onHideRenameDialog,
            properties = DialogProperties()
        ) {
            // The column scrolls and takes IME padding, so when the keyboard opens the content
            // shrinks and can be scrolled instead of being covered. Because background comes
            // before padding in the chain, the white fill also covers the padded margin.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .imePadding()
                    .background(Color.White)
                    .padding(WindowSizeDimens.currentMargin(ComposerImpl.of(currentComposer)).dialogSpacing.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A full-width box with TopEnd alignment pushes the close icon to the dialog's
                // top-right corner.
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopEnd
                ) {
                    PainterIcon.INSTANCE.renderClickable({ onHideRenameDialog(); null }, 0L, 0L, ComposerImpl.of(currentComposer), 0, 6)
                }
                SpacerItem.Spacer(
                    WindowSizeDimens.currentPadding(ComposerImpl.of(currentComposer)).sectionSpacing, ComposerImpl.of(currentComposer), 0
                )
                // The preview box is added only when an image is selected. With a null selection,
                // the two spacers end up next to each other and the card follows directly.
                selectedImage?.let {
                    Box(
                        modifier = Modifier.size(WindowSizeDimens.currentMargin(ComposerImpl.of(currentComposer)).previewSize.dp)
                    ) {
                        // Draws the selected image's imageData and also passes its localThumbnail.
                        // The image is cropped to fill the square preview and clipped to the
                        // current rounded corner radius.
                        ImageLoader.loadImage(
                            it.imageData,
                            Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(WindowSizeDimens.currentMargin(ComposerImpl.of(currentComposer)).cornerRadius.dp)),
                            null, j1.f_2(ContentScale.Crop),
                            it.localThumbnail, ComposerImpl.of(currentComposer), 0, 4
                        )
                    }
                }
                SpacerItem.Spacer(
                    WindowSizeDimens.currentPadding(ComposerImpl.of(currentComposer)).imageSpacing, ComposerImpl.of(currentComposer), 0
                )
                // The name field (its keyboard action confirms) and the save button, enabled only while canBeSaved is true.
                val card = RenameDialogContent(newTitle, { onSelsaViaNameChanged(it); null }, { onConfirmSelsaViaName(); null }, 0, canBeSaved)
                CardComponents.INSTANCE.Card(null, false, 0L, null, card as rd.Function2<g0.Composer, Int, fd.Unit>, ComposerImpl.of(currentComposer), 0, 13)
            }
        }
    }
}

/**
 * Shown when the gallery has no images. It stacks a title, an illustration and a start button,
 * centered in the screen with the current content padding.
 */
@Composable
internal fun EmptyGalleryContent(onStartPainting: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(WindowSizeDimens.currentMargin(ComposerImpl.of(currentComposer)).contentPadding.dp)
        ) {
            Text(
                text = stringResource(R.string.my_gallery_screen_empty_gallery_title),
                style = MaterialTheme.typography.headlineSmall,
            )
            SpacerItem.Spacer(
                WindowSizeDimens.currentPadding(ComposerImpl.of(currentComposer)).titleSpacing, ComposerImpl.of(currentComposer), 0
            )
            // The illustration is decorative, so its contentDescription is null and accessibility
            // services skip it.
            Image(
                painter = painterResource(R.drawable.user_default_paint_dashboard_empty_gallery),
                contentDescription = null,
                modifier = Modifier.padding(
                    vertical = WindowSizeDimens.currentMargin(ComposerImpl.of(currentComposer)).sectionSpacing.dp,
                    horizontal = WindowSizeDimens.currentMargin(ComposerImpl.of(currentComposer)).horizontalPadding.dp
                ),
                alignment = Alignment.Center
            )
            SpacerItem.Spacer(
                WindowSizeDimens.currentPadding(ComposerImpl.of(currentComposer)).itemSpacing, ComposerImpl.of(currentComposer), 0
            )
            // The button's click lambda forwards to onStartPainting. The screen wires this to the
            // view model's onStartPaintingClicked.
            ButtonComponents.INSTANCE.Button(
                stringResource(R.string.my_gallery_screen_empty_gallery_cta_start_painting),
                true, false, 0L, 0L, 0L, 0L, { onStartPainting(); null }, ComposerImpl.of(currentComposer), 0, 124,
            )
        }
    }
}

/**
 * Loaded body. The grid is always drawn. The delete dialog, rename dialog, progress indicator and
 * network error dialog are separate calls, each driven by its own state flag, so any combination
 * whose flags are true appears at once.
 */
@Composable
internal fun MyGalleryContent(
    state: MyGalleryViewModel.UiState.Loaded,
    onImageClicked: (String) -> Unit,
    onSelectedPaintingNameChanged: (String) -> Unit,
    onShowImageActionsClicked: (GridImageModel) -> Unit,
    onImageActionClicked: (ImageAction, GridImageModel) -> Unit,
    onConfirmDeletedClicked: () -> Unit,
    onHideDeleteDialogClicked: () -> Unit,
    onHideRenameDialogClicked: () -> Unit,
    onConfirmSelsaViaNameClicked: () -> Unit,
    onConfirmInternetConnectionErrorDialog: () -> Unit
) {
    // Grid callbacks differ in what they receive. An item click passes a String, while the actions
    // request and a chosen action pass the full GridImageModel.
    ImageGrid.INSTANCE.ImageGridLayout(
        state.unitOfMeasure,
        state.images,
        true,
        { onImageClicked(it); null },
        { onShowImageActionsClicked(it); null },
        { action, image -> onImageActionClicked(action, image); null }, ComposerImpl.of(currentComposer), 0, 0
    )
    // Confirm goes to onConfirmDeletedClicked. Both the cancel button and dismissing the dialog go
    // to onHideDeleteDialogClicked, so either one only hides the dialog without deleting.
    ConfirmationDialog.INSTANCE.show(
        state.showDeleteDialog,
        stringResource(id = R.string.my_gallery_screen_delete_painter_dialog_title),
        stringResource(id = R.string.my_gallery_screen_delete_painter_dialog_cta_confirm), false,
        stringResource(id = R.string.my_gallery_screen_delete_painter_dialog_subtitle),
        stringResource(
            id = R.string.my_gallery_screen_delete_painter_dialog_cta_cancel
        ), 0L, 0L, 0L,
        { onConfirmDeletedClicked(); null },
        { onHideDeleteDialogClicked(); null },
        { onHideDeleteDialogClicked(); null }, ComposerImpl.of(currentComposer), 0, 0, 0x1C0
    )
    // The rename dialog reads everything from state. The text field shows editedName, and each
    // edit goes back through onSelectedPaintingNameChanged, so the view model must update
    // editedName and canSave for typing to show up and for saving to become possible.
    RenameDialogContent(
        isVisible = state.showRenamePainterDialog,
        newTitle = state.editedName,
        selectedImage = state.selectedImage,
        canBeSaved = state.canSave,
        onSelsaViaNameChanged = onSelectedPaintingNameChanged,
        onHideRenameDialog = onHideRenameDialogClicked,
        onConfirmSelsaViaName = onConfirmSelsaViaNameClicked
    )

    // Visibility and progress both come from state, so the view model drives this indicator while
    // a painting loads.
    LoadingIndicator.show(
        isVisible = state.showLoadingPaintingDialog,
        progress = state.progress
    )

    // Visible while showNetworkConnectionErrorDialog is true. Confirming calls
    // onConfirmInternetConnectionErrorDialog, which is expected to clear that flag.
    NetworkErrorDialog(
        state.showNetworkConnectionErrorDialog,
        { onConfirmInternetConnectionErrorDialog(); null }, ComposerImpl.of(currentComposer), 0
    )
}

/**
 * Stateful screen that connects the view model to the stateless content composables above.
 */
@Composable
internal fun MyGalleryScreen(
    viewModel: MyGalleryViewModel = hiltViewModel(),
    onSharedClicked: (File) -> Unit,
    navController: NavController
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED by
    // default, so no state updates are gathered while the screen is in the background.
    val state by viewModel.mutableState.collectAsStateWithLifecycle()

    // One-off effects emitted by the view model
    LaunchedEffect(Unit) {
        viewModel.events.collect {
            // NoOpEffect navigates to the "selsaVia" route. ShareEffect hands the file to the
            // caller, which performs the share.
            when (it) {
                is MyGalleryViewModel.Effect.NoOpEffect -> navController.navigate("selsaVia")
                is MyGalleryViewModel.Effect.ShareEffect -> onSharedClicked(it.file)
            }
        }
    }

    // state is a delegated property, so Kotlin cannot smart-cast it, which is why the Loaded
    // branch casts it explicitly. Any state not matched here falls to else and renders nothing.
    when (state) {
        is MyGalleryViewModel.UiState.NoNetwork -> ConnectionLostScreen.INSTANCE.show(ComposerImpl.of(currentComposer), 0)
        is MyGalleryViewModel.UiState.Empty ->
            EmptyGalleryContent(onStartPainting = viewModel::onStartPaintingClicked)

        is MyGalleryViewModel.UiState.Loading -> LoadingIndicator.show()
        is MyGalleryViewModel.UiState.Loaded -> MyGalleryContent(
            state = state as MyGalleryViewModel.UiState.Loaded,
            onImageClicked = viewModel::onImageClicked,
            onShowImageActionsClicked = viewModel::onShowImageActionsClicked,
            onImageActionClicked = viewModel::onImageActionClicked,
            onSelectedPaintingNameChanged = viewModel::onSelectedPaintingNameChanged,
            onHideRenameDialogClicked = viewModel::hideRenameDialog,
            onHideDeleteDialogClicked = viewModel::hideDeleteDialog,
            onConfirmDeletedClicked = viewModel::onConfirmDeletedClicked,
            onConfirmSelsaViaNameClicked = viewModel::onConfirmSelsaViaNameClicked,
            onConfirmInternetConnectionErrorDialog = viewModel::onConfirmInternetConnectionErrorDialog
        )

        else -> Unit
    }
}
