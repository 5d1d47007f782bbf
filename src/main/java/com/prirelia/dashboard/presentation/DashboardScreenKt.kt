/*
 * Renders the landscape dashboard screen. A route composable reads view-model state and one-shot
 * navigation events, then passes plain values and callbacks to a stateless layout. In that layout,
 * a column holding the new-painting and educational-sketches cards sits beside the gallery card,
 * and an optional banner is drawn over both inside a Box. The gallery card picks its body from the
 * sealed gallery state: a spinner, an empty illustration or a scrollable painting list. Colors are
 * file-level constants, while sizes and spacing are looked up through the current composer at
 * every call site.
 */
package com.prirelia.dashboard.presentation

import android.content.pm.ActivityInfo

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

import com.prirelia.dashboard.presentation.DashboardViewModel.ViewState.GalleryCardState as GalleryState
import com.prirelia.glaze.R

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.dimens.BackgroundColors
import app.dimens.WindowSizeDimens
import app.image.AnnotatedTextComponents
import app.image.ButtonComponents
import app.image.ImageLoader
import app.image.LoadingComponents
import app.image.SpacerItem
import g0.ComposerImpl

import java.io.File

import util.findActivity

import app.model.UnitOfMeasure as GallerySettings
import app.model.ImageData as PaintingThumbnail

/**
 * Each stored value is converted to ULong and wrapped directly as Compose's packed color value,
 * with no channel conversion; Accent is turned back into a Long later for the buttons.
 */
private val Accent = Color(BackgroundColors.accent.toULong())
private val BannerBackground = Color(BackgroundColors.iconBackground.toULong())
private val CardBackground = Color(BackgroundColors.surface.toULong())
private val CloseIcon = Color(BackgroundColors.icon.toULong())
private val Outline = Color(BackgroundColors.outline.toULong())
private val TextSecondary = Color(BackgroundColors.secondaryText.toULong())
/**
 * These lookups are composable because they need currentComposer, and they run again at every
 * call, so each card and row reads fresh values during composition.
 */
@Composable private fun dimensions() = WindowSizeDimens.size(ComposerImpl.of(currentComposer))
@Composable private fun spacing() = WindowSizeDimens.padding(ComposerImpl.of(currentComposer))
/**
 * Passes the raw Float spacing value, not a Dp, together with the current composer; it is used
 * between children of both Rows and Columns.
 */
@Composable private fun Gap(size: Float) = SpacerItem.Spacer(size, ComposerImpl.of(currentComposer), 0)


/**
 * Declared on ColumnScope so it can use weight; it and EducationalSketchesCard both take weight
 * 1f, so with a column height of 500 and a medium gap of 20 each card gets 240.
 */
@Composable
private fun ColumnScope.SelsaViaCard(
    onStartSelsaViaClick: () -> Unit,
) {
    Card(
        modifier = Modifier.weight(1f).fillMaxSize(),
        shape = RoundedCornerShape(dimensions().cornerRadiusMedium.dp),
        colors = CardDefaults.cardColors(containerColor = CardBackground),
    ) {
        // Box lets the image, the title and the bottom block each align to their own corner
        // independently.
        Box(modifier = Modifier.fillMaxSize()) {
            // The image is decorative, so a null description keeps it out of accessibility. It is
            // pinned top-end at a fixed width and height rather than filling the card.
            Image(
                painter = painterResource(R.drawable.create_new_painting_card_background),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(dimensions().createSelsaViaBackgroundImageWidth.dp, dimensions().createSelsaViaBackgroundImageHeight.dp),
            )
            // The title comes after the image among the Box children, so it is drawn on top of it
            // where they overlap.
            Text(
                text = stringResource(R.string.dashboard_new_painting_card_title),
                modifier = Modifier.padding(spacing().medium.dp).align(Alignment.TopStart),
                style = MaterialTheme.typography.headlineSmall,
            )
            // wrapContentHeight keeps this block only as tall as the subtitle plus the button, so
            // it stays anchored at the bottom-start.
            Column(
                modifier = Modifier
                    .padding(spacing().medium.dp)
                    .wrapContentHeight()
                    .align(Alignment.BottomStart),
            ) {
                Text(
                    text = stringResource(R.string.dashboard_new_painting_card_subtitle),
                    color = TextSecondary,
                    style = MaterialTheme.typography.bodySmall,
                )
                Gap(spacing().small)
                // Arguments are positional: the label, two flags, the accent color as a Long, then
                // the click lambda. That lambda runs onStartSelsaViaClick and returns null.
                // MyGalleryCard fills the first flag with its enabled condition; here it is fixed
                // to true.
                ButtonComponents.INSTANCE.Button(
                    stringResource(R.string.dashboard_new_painting_card_cta_button),
                    true, false, Accent.value.toLong(), 0L, 0L, 0L,
                    rd.a_2<fd.Unit> { onStartSelsaViaClick(); null }, ComposerImpl.of(currentComposer), 0, 118,
                )
            }
        }
    }
}

/**
 * Stateful entry point: owns [DashboardViewModel], forwards its navigation events to
 * [navController] and renders [DashboardContent].
 */
@Composable
fun DashboardRoute(navController: NavController) {
    // hiltViewModel resolves the instance from the current ViewModelStoreOwner, so the same view
    // model survives recomposition and configuration changes.
    val viewModel: DashboardViewModel = hiltViewModel()
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes afterwards; each emission recomposes the content below.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Keyed on Unit, so collection starts once when the route enters composition and is cancelled
    // when it leaves. collect suspends for that whole time. Each route string must match a
    // destination registered on navController.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            when (event) {
                is DashboardViewModel.NavigationEvent.OpenEducationalSketches ->
                    navController.navigate("educationalSketches")
                is DashboardViewModel.NavigationEvent.OpenMyGallery -> navController.navigate("myGallery")
                is DashboardViewModel.NavigationEvent.OpenSelsaVia -> navController.navigate("selsaVia")
            }
        }
    }

    // The dashboard is shown in landscape.
    val context = LocalContext.current
    // Runs once per entry into composition; if findActivity yields null, the safe call skips the
    // orientation request.
    LaunchedEffect(Unit) {
        context.findActivity()?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    // Keyed on the lifecycle, so a different owner removes the old observer and registers a new
    // one.
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // addObserver replays events up to the current state, so if the screen is already resumed,
    // onResume fires immediately as well as on every later resume.
    DisposableEffect(lifecycle) {
        val observer = object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                viewModel.onResume()
            }
        }
        lifecycle.addObserver(observer)
        // Removing the observer on dispose stops the lifecycle from keeping this observer, and
        // through it the view model, referenced after the route leaves.
        onDispose { lifecycle.removeObserver(observer) }
    }

    // Each view-model handler is passed as a function reference, which keeps DashboardContent free
    // of view-model types.
    DashboardContent(
        galleryState = state.galleryCardState,
        gallerySettings = state.unitOfMeasure,
        showLearnHowToPaintBanner = state.showLearnHowToPaintBanner,
        onSeeGalleryClick = viewModel::onSeeGalleryClicked,
        onStartSelsaViaClick = viewModel::onStartSelsaViaClicked,
        onSeeEducationalSketchesClick = viewModel::onSeeEducationalSketchesClicked,
        onPaintingClick = viewModel::onPaintingClicked,
        onLearnHowToPaintBannerClose = viewModel::onLearnHowToPaintBannerClosed,
    )
    // Composed after the content, so the overlay draws above the whole dashboard while
    // showLoadingPaintingDialog is true.
    LoadingComponents.LoadingOverlay(state.showLoadingPaintingDialog)
}

/**
 * Stateless landing body: the card column and the My Gallery card side by side, with the
 * optional learn-how-to-paint banner drawn over them.
 */
@Composable
private fun DashboardContent(
    galleryState: GalleryState,
    gallerySettings: GallerySettings,
    showLearnHowToPaintBanner: Boolean,
    onSeeGalleryClick: () -> Unit,
    onStartSelsaViaClick: () -> Unit,
    onSeeEducationalSketchesClick: () -> Unit,
    onPaintingClick: (paintingId: String) -> Unit,
    onLearnHowToPaintBannerClose: () -> Unit,
) {
    // A Box is used instead of only the Row so the banner can be layered over the cards.
    Box(modifier = Modifier.fillMaxSize()) {
        // Padding is only vertical; the horizontal edges come from whatever hosts this screen.
        Row(modifier = Modifier.fillMaxSize().padding(vertical = spacing().medium.dp)) {
            // The card column and the gallery column each take weight 1f, so on a 1000-wide row
            // with a 20 gap each gets 490.
            DashboardCardsRow(
                onStartSelsaViaClick = onStartSelsaViaClick,
                onSeeEducationalSketchesClick = onSeeEducationalSketchesClick,
            )
            Gap(spacing().medium)
            MyGalleryCard(
                galleryState = galleryState,
                gallerySettings = gallerySettings,
                onSeeGalleryClick = onSeeGalleryClick,
                onPaintingClick = onPaintingClick,
            )
        }
        // Last child of the Box, so it draws above the row. It composes nothing when hidden,
        // because it returns early.
        LearnHowToPaintBanner(
            visible = showLearnHowToPaintBanner,
            onClose = onLearnHowToPaintBannerClose,
        )
    }
}

/**
 * Shares the layout pattern of SelsaViaCard, but its image spans the full width at a fixed height
 * along the top edge.
 */
@Composable
private fun ColumnScope.EducationalSketchesCard(
    onSeeEducationalSketchesClick: () -> Unit,
) {
    Card(
        modifier = Modifier.weight(1f).fillMaxSize(),
        shape = RoundedCornerShape(dimensions().cornerRadiusMedium.dp),
        colors = CardDefaults.cardColors(containerColor = CardBackground),
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            Image(
                painter = painterResource(R.drawable.educational_sketches_card_background),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensions().educationalSketchesBackgroundImageHeight.dp)
                    .align(Alignment.TopCenter),
            )
            Column(
                modifier = Modifier
                    .padding(spacing().medium.dp)
                    .wrapContentHeight()
                    .align(Alignment.BottomStart),
            ) {
                Text(
                    text = stringResource(R.string.dashboard_educational_sketches_card_title),
                    style = MaterialTheme.typography.headlineSmall,
                )
                Gap(spacing().small)
                // Passes 0L in the color slot where SelsaViaCard passes Accent, so this button
                // does not get the accent color from here.
                ButtonComponents.INSTANCE.Button(
                    stringResource(R.string.dashboard_educational_sketches_card_cta_button),
                    true, false, 0L, 0L, 0L, 0L,
                    rd.a_2<fd.Unit> { onSeeEducationalSketchesClick(); null }, ComposerImpl.of(currentComposer), 0, 126,
                )
            }
        }
    }
}

/** A clickable painting entry: thumbnail on the left, name and details on the right. */
@Composable
private fun PaintingItem(
    name: String,
    details: @Composable () -> Unit,
    thumbnail: PaintingThumbnail,
    file: File?,
    onClick: () -> Unit,
) {
    // clickable is on the Card's modifier, so a tap anywhere on the entry, thumbnail included,
    // calls onClick.
    Card(
        modifier = Modifier.fillMaxWidth().clickable { onClick() },
        shape = RoundedCornerShape(dimensions().cornerRadiusSmall.dp),
        colors = CardDefaults.cardColors(containerColor = CardBackground),
        border = BorderStroke(dimensions().borderWidth.dp, Outline),
    ) {
        Row(modifier = Modifier.padding(spacing().xSmall.dp)) {
            // The loader gets both the thumbnail data and the nullable local file, and is sized by
            // the gallery thumbnail width and height.
            ImageLoader.loadImage(
                thumbnail,
                Modifier.size(dimensions().dashboardGalleryImageWidth.dp, dimensions().dashboardGalleryImageHeight.dp),
                null, j1.f_2.a_2.a,
                file, ComposerImpl.of(currentComposer), 0, 4,
            )
            Gap(spacing().medium)
            Column {
                Text(
                    text = name,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Gap(spacing().xSmall)
                // The caller's slot is composed under the name, inside this Column, so its content
                // stacks vertically below the title.
                details()
            }
        }
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun LearnHowToPaintBanner(
    visible: Boolean,
    onClose: () -> Unit,
) {
    // Returning before anything is composed means a hidden banner never reads the URI handler or
    // the URL resource.
    if (!visible) return
    val uriHandler = LocalUriHandler.current
    // The link target comes from string resources, so it can differ per locale without any code
    // change.
    val url = stringResource(R.string.learn_how_to_paint_banner_url)
    // The full-size Box, minus the banner's own padding, anchors the row to the bottom-end corner
    // of the screen.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = spacing().learnHowToPaintBanner.horizontalPadding.dp, vertical = spacing().learnHowToPaintBanner.verticalPadding.dp),
        contentAlignment = Alignment.BottomEnd,
    ) {
        // The order of modifiers matters: clip comes before background so the fill takes the
        // rounded shape, and padding comes last so it insets the content, not the background.
        Row(
            modifier = Modifier
                // Touch events are observed but never consumed here.
                .pointerInteropFilter { false }
                .clip(RoundedCornerShape(dimensions().cornerRadiusMedium.dp))
                .background(BannerBackground)
                .padding(
                    start = spacing().medium.dp,
                    top = spacing().small.dp,
                    end = spacing().large.dp,
                    bottom = spacing().small.dp,
                ),
        ) {
            Text(
                text = stringResource(R.string.learn_how_to_paint_banner_text),
                modifier = Modifier.padding(spacing().small.dp),
                style = MaterialTheme.typography.headlineSmall,
            )
            Gap(spacing().medium)
            // The click lambda hands the resource URL to the platform URI handler and returns
            // null; dismissal is not involved here.
            ButtonComponents.INSTANCE.TextButton(
                Modifier.align(Alignment.CenterVertically),
                stringResource(R.string.learn_how_to_paint_banner_button_text),
                Accent.value.toLong(),
                dimensions().ctaButtonSmallHeight,
            rd.a_2<fd.Unit> {
                uriHandler.openUri(url); null
            }, ComposerImpl.of(currentComposer), 0, 0)
            Gap(spacing().medium)
            // The close button only reports the click. The banner disappears only when the caller
            // sets visible to false.
            IconButton(onClick = onClose) { Icon(Icons.Filled.Close, null, tint = CloseIcon) }
        }
    }
}

/** The New Painting card above the Educational Sketches card. */
@Composable
private fun RowScope.DashboardCardsRow(
    onStartSelsaViaClick: () -> Unit,
    onSeeEducationalSketchesClick: () -> Unit,
) {
    // Weighted in the parent Row so it shares width with the gallery card; the two cards inside
    // split its height by their own weights.
    Column(modifier = Modifier.weight(1f).fillMaxHeight()) {
        SelsaViaCard(onStartSelsaViaClick = onStartSelsaViaClick)
        Gap(spacing().medium)
        EducationalSketchesCard(onSeeEducationalSketchesClick = onSeeEducationalSketchesClick)
    }
}

/**
 * My Gallery card: loading indicator, empty state or the paintings list, closed by the CTA
 * button, which is only enabled when there are paintings.
 */
@Composable
private fun RowScope.MyGalleryCard(
    galleryState: GalleryState,
    gallerySettings: GallerySettings,
    onSeeGalleryClick: () -> Unit,
    onPaintingClick: (paintingId: String) -> Unit,
) {
    // This outer Column takes the Row weight, so the Card inside only needs fillMaxHeight.
    Column(modifier = Modifier.weight(1f).fillMaxHeight()) {
        Card(
            modifier = Modifier.fillMaxHeight(),
            shape = RoundedCornerShape(dimensions().cornerRadiusMedium.dp),
            colors = CardDefaults.cardColors(containerColor = CardBackground),
        ) {
            // SpaceBetween pushes the CTA button to the bottom, whatever the body above it
            // measures.
            Column(
                modifier = Modifier.padding(spacing().medium.dp).fillMaxHeight(),
                verticalArrangement = Arrangement.SpaceBetween,
            ) {
                // GalleryState.Empty shows the loading spinner, and NoPaintings shows the empty
                // illustration; only LoadedPainting carries the paintings list.
                when (galleryState) {
                    is GalleryState.Empty -> MyGalleryLoading()
                    is GalleryState.NoPaintings -> MyGalleryEmpty()
                    is GalleryState.LoadedPainting -> PaintingsList(
                        gallerySettings = gallerySettings,
                        paintings = galleryState.paintings,
                        onPaintingClick = onPaintingClick,
                    )
                }
                // The enabled argument is recomputed from the state, so the button is disabled in
                // both the Empty and the NoPaintings branches.
                ButtonComponents.INSTANCE.Button(
                    stringResource(R.string.dashboard_my_gallery_card_cta_button),
                    galleryState is GalleryState.LoadedPainting, false, 0L, 0L, 0L, 0L,
                    rd.a_2<fd.Unit> { onSeeGalleryClick(); null }, ComposerImpl.of(currentComposer), 0, 124,
                )
            }
        }
    }
}

/** Empty state: title, subtitle and a centered illustration. */
@Composable
private fun MyGalleryEmpty() {
    // Without a Box or weight, this Column is only as tall as its content; the parent's
    // SpaceBetween places the button below it.
    Column {
        Text(
            text = stringResource(R.string.dashboard_my_gallery_card_empty_title),
            style = MaterialTheme.typography.headlineSmall,
        )
        Gap(spacing().xSmall)
        Text(
            text = stringResource(R.string.dashboard_my_gallery_card_empty_subtitle),
            color = TextSecondary,
            style = MaterialTheme.typography.bodySmall,
        )
        // xLarge is the largest gap used on the screen and separates the text from the
        // illustration.
        Gap(spacing().xLarge)
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(R.drawable.user_default_paint_dashboard_empty_gallery),
                contentDescription = null,
                modifier = Modifier.size(
                    dimensions().myGalleryEmptyImageWidth.dp,
                    dimensions().myGalleryEmptyImageHeight.dp,
                ),
                alignment = Alignment.Center,
            )
        }
    }
}

@Composable
private fun MyGalleryLoading() {
    // The spinner is centered inside a Box that asks for all the space its parent allows.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator()
    }
}

/** Scrollable list of the user's paintings. */
@Composable
private fun ColumnScope.PaintingsList(
    gallerySettings: GallerySettings,
    paintings: List<GalleryState.LoadedPainting.PaintingUiModel>,
    onPaintingClick: (paintingId: String) -> Unit,
) {
    // verticalScroll needs a bounded height, which weight supplies from the parent Column. Because
    // this is the only weighted child there, the 2f value gets all leftover space, just as 1f
    // would.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()).weight(2f),
        verticalArrangement = Arrangement.spacedBy(spacing().xSmall.dp),
    ) {
        // A plain loop rather than a lazy list, so every painting in the list is composed at once
        // inside the scroll container.
        for (painting in paintings) {
            // The width and height are computed from canvasSize with gallerySettings, so the size
            // label follows the chosen unit of measure. onClick captures painting.id for this
            // entry only.
            PaintingItem(
                name = painting.title,
                details = { AnnotatedTextComponents.INSTANCE.SizeLabel(gallerySettings, painting.canvasSize.getWidth(gallerySettings), painting.canvasSize.getHeight(gallerySettings), 0, 0L, null, ComposerImpl.of(currentComposer), 0, 56) },
                thumbnail = painting.imageData,
                file = painting.localThumbnail,
                onClick = { onPaintingClick(painting.id) },
            )
        }
        // spacedBy also adds an xSmall gap before this spacer, so the last item has xSmall plus
        // large of space below it when scrolled to the end.
        Gap(spacing().large)
    }
}
