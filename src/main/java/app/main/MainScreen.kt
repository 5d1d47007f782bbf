/*
 * Builds the main screen. The route creates a nav controller and a Hilt-provided MainViewModel,
 * sends the view model's navigation events to that controller, and passes the NavHost to
 * MainContent as its content slot. MainContent collects the view model state once and passes it
 * down to a scaffold made of a navigation rail and a header column that wraps the navigation
 * content. It then adds dialogs on top, each shown or hidden by a flag in the same state. User
 * actions go up as view-model method references; HandleScreenEffect lets a destination tell the
 * view model which page is selected.
 */
package app.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

import com.prirelia.glaze.R
import com.prirelia.main.presentation.MainViewModel

import app.creditsdialog.CreditsDialogKt.creditsDialog as AppCreditsDialog
import designsystem.AppLogo
import designsystem.GlazeDialogs
import app.image.SpacerItem.Spacer as HorizontalSpacer
import app.image.PainterIcon
import app.ui.ErrorDialogKt.ErrorDialog as FullscreenProgressBar
import app.profile.MyProfileDialog
import androidx.compose.runtime.currentComposer
import g0.ComposerImpl
import app.dimens.WindowSizeDimens.currentPadding as dimensions
import app.dimens.BackgroundColors

@Composable
fun MainScreenRoute() {
    // Remembered so it survives recomposition, and shared by the event collector and the NavHost;
    // both must use this same instance for emitted events to move the visible graph.
    val navController = rememberNavController()
    val viewModel = hiltViewModel<MainViewModel>()

    // Navigates whenever the view model emits a navigation event
    LaunchedEffect(Unit) {
        // Keyed on Unit, so collection starts once when the route enters composition and is
        // cancelled when it leaves, not restarted on each recomposition.
        viewModel.events.collect(NavigationCollector(navController))
    }

    MainContent(viewModel = viewModel) {
        // This route string is the same one that the OpenDashboard event navigates to in
        // NavigationCollector.
        NavHost(navController = navController, startDestination = "dashboard") {
            mainNavGraph(navController, viewModel)
        }
    }
}

@Composable
private fun MainContent(
    viewModel: MainViewModel,
    content: @Composable () -> Unit
) {
    // Every field read from this state below recomposes its dialog or scaffold when the view model
    // publishes a new state.
    val state by viewModel.state.collectAsState()

    MainScaffold(
        state = state,
        onPageSelected = viewModel::onOpenScreenClicked,
        onLogoClick = viewModel::onLogoClicked,
        onExitClick = viewModel::onShowExitDialogClicked,
        onMyProfileClick = viewModel::onShowMyProfileDialogClicked,
        content = content
    )

    // Both dismiss paths call the same view-model method, so closing the dialog by tapping outside
    // it and by pressing its own control have the same effect.
    MyProfileDialog(
        isMyProfileDialogVisible = state.isMyProfileDialogVisible,
        onDismissDialogClicked = viewModel::onDismissMyProfileDialogClicked,
        hideMyProfileDialog = viewModel::onDismissMyProfileDialogClicked
    )

    // Visibility follows state.isErrorDialogVisible, and the callback passes confirmation back
    // through onConfirmErrorDialogClicked.
    FullscreenProgressBar(
        state.isErrorDialogVisible,
        { viewModel.onConfirmErrorDialogClicked(); null }, ComposerImpl.of(currentComposer), 0
    )

    // isLoading follows state.isLogoutInProgress, so the dialog's loading display tracks that flag
    // while it is open. The dismiss button and a dismiss request share one handler.
    GlazeDialogs.GlazeAlertDialog(
        showDialog = state.isExitDialogVisible,
        title = stringResource(R.string.main_screen_exit_dialog_title),
        confirmButtonText = stringResource(R.string.main_screen_exit_dialog_cta_confirm),
        dismissButtonText = stringResource(R.string.main_screen_exit_dialog_cta_dismiss),
        isLoading = state.isLogoutInProgress,
        confirmButtonColor = Color(BackgroundColors.accent.toULong()),
        onConfirmClick = viewModel::onConfirmExitDialogClicked,
        onDismissClick = viewModel::onDismissExitDialogClicked,
        onDismissRequest = viewModel::onDismissExitDialogClicked
    )

    // Has only a confirm action, and both confirm and dismiss request call
    // onOfflineErrorDialogClicked, so every way of closing it reports the same action.
    GlazeDialogs.GlazeAlertDialog(
        showDialog = state.showNetworkConnectionErrorDialog,
        title = stringResource(R.string.logout_no_internet_dialog_title),
        confirmButtonText = stringResource(R.string.logout_no_internet_dialog_cta_button),
        body = stringResource(R.string.logout_no_internet_dialog_message),
        onConfirmClick = viewModel::onOfflineErrorDialogClicked,
        onDismissRequest = viewModel::onOfflineErrorDialogClicked,
    )

    AppCreditsDialog(
        state.isCreditsVisible,
        { viewModel.onCreditsAppDialogClicked(); null }, ComposerImpl.of(currentComposer), 0
    )
}

@Composable
private fun MainScaffold(
    state: MainViewModel.ViewState,
    onPageSelected: (MainViewModel.ViewState.PageItem) -> Unit,
    onLogoClick: () -> Unit,
    onExitClick: () -> Unit,
    onMyProfileClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // paint comes before systemBarsPadding, so the cropped background fills the full screen behind
    // the system bars while the rail and header are inset from them.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .paint(
                painter = painterResource(id = backgroundRes(state.selectedBackground)),
                contentScale = ContentScale.Crop
            )
            .systemBarsPadding()
    ) {
        MainNavigationRail(
            onLogoClick = onLogoClick,
            state = state,
            onPageSelected = onPageSelected
        )

        // Placed after the rail in the Row, so it takes the width the rail leaves over.
        HeaderSection(
            state = state,
            onMenuClick = onExitClick,
            onMyProfileClick = onMyProfileClick,
            content = content
        )
    }
}

@Composable
private fun MainNavigationRail(
    onLogoClick: () -> Unit,
    state: MainViewModel.ViewState,
    onPageSelected: (MainViewModel.ViewState.PageItem) -> Unit
) {
    NavigationRail(
        modifier = Modifier.padding(PaddingValues(top = dimensions(ComposerImpl.of(currentComposer)).large.dp))
    ) {
        Box(modifier = Modifier.fillMaxHeight()) {
            // The logo is pinned to the top of a full-height Box and the page items are centred in
            // it, so the two never stack on each other.
            AppLogo.Content(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = dimensions(ComposerImpl.of(currentComposer)).itemSpacing.dp),
                onClick = onLogoClick
            )
            Column(modifier = Modifier.align(Alignment.Center)) {
                // An item counts as selected when it equals state.selectedPage, so every entry in
                // pages equal to the selected page is drawn as selected.
                state.pages.forEach { page ->
                    val isSelected = state.selectedPage == page
                    NavigationRailItem(
                        // Selection is rendered by the item icon
                        selected = false,
                        onClick = { onPageSelected(page) },
                        icon = {
                            MainNavigationItem(
                                page,
                                isSelected,
                                { onPageSelected(it); null }, 0
                            ).L0(ComposerImpl.of(currentComposer), 0)
                        }
                    )
                }
            }
        }
    }
}

@Composable
private fun HeaderSection(
    state: MainViewModel.ViewState,
    onMenuClick: () -> Unit,
    onMyProfileClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // Horizontal padding comes from the current dimension set, so it changes with whatever that
    // set returns for the window.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = dimensions(ComposerImpl.of(currentComposer)).horizontalPadding.dp)
    ) {
        // When selectedPage.subtitleRes is null, subtitle stays null and ProfileMenu draws no
        // subtitle line.
        ProfileMenu(
            title = stringResource(state.selectedPage.titleRes),
            subtitle = state.selectedPage.subtitleRes?.let { stringResource(id = it) },
            onLogoutClick = onMenuClick,
            onMyProfileClick = onMyProfileClick
        )
        // Drawn below the header, so the NavHost destinations share the header and are never
        // placed behind it.
        content()
    }
}

/**
 * Keyed on Unit: setSelectedPage runs once each time this enters composition. A changed action
 * passed while it stays composed does not run it again.
 */
@Composable
fun HandleScreenEffect(
    model: MainViewModel,
    action: MainViewModel.ViewState.PageItem
) {
    LaunchedEffect(Unit) {
        model.setSelectedPage(action)
    }
}

@Composable
private fun ProfileMenu(
    title: String,
    subtitle: String?,
    onLogoutClick: () -> Unit,
    onMyProfileClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensions(ComposerImpl.of(currentComposer)).medium.dp)
    ) {
        // SpaceBetween pushes the title to the start and the icon row to the end of the full
        // width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.titleLarge
            )

            Row(verticalAlignment = Alignment.CenterVertically) {
                // Calls onMyProfileClick, which MainContent routes to
                // onShowMyProfileDialogClicked, setting the state that MyProfileDialog reads.
                PainterIcon.INSTANCE.renderStatic(
                    null, z0.c_2(painterResource(R.drawable.ic_my_profile)),
                    BackgroundColors.accent,
                    BackgroundColors.iconBackground, 0f,
                    { onMyProfileClick(); null }, ComposerImpl.of(currentComposer), 0, 17
                )
                HorizontalSpacer(dimensions(ComposerImpl.of(currentComposer)).itemSpacing, ComposerImpl.of(currentComposer), 0)
                // onLogoutClick arrives as onExitClick, which is onShowExitDialogClicked, so this
                // icon opens the exit confirmation dialog rather than calling a logout method
                // directly.
                PainterIcon.INSTANCE.renderStatic(
                    null, z0.c_2(painterResource(R.drawable.ic_logout)),
                    BackgroundColors.accent,
                    BackgroundColors.iconBackground, 0f,
                    { onLogoutClick(); null }, ComposerImpl.of(currentComposer), 0, 17
                )
            }
        }
        // Skipped entirely when subtitle is null, so pages without a subtitle add no empty Text.
        subtitle?.let { subtitle ->
            Text(
                text = subtitle,
                color = Color(BackgroundColors.secondaryText.toULong()),
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
