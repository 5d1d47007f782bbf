/*
 * Builds the painting screen's top bar: a rounded strip with the logo, menu and color picker at
 * the start and drying, per-tool size, palette and fit-to-screen buttons at the end. TopBar reads
 * the view model's state and hands its fields down through ColorPickerButton and TopBarContent.
 * Both build on MenuButton, which pairs an icon with the popup attached to it. Clicks that open or
 * close popups go back to the view model through onPopupClicked, onDismissTopBarPopup and
 * onToolSizeSelected. Actions the screen owns go to the caller's lambdas. Selected-tool changes
 * come back as view-model events, which an EventCollector launched from TopBar turns into
 * onToolChanged calls.
 */
package ui.topbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.prirelia.glaze.R
import com.prirelia.painting.presentation.component.topbar.TopBarViewModel
import com.prirelia.painting.presentation.component.topbar.TopBarViewModel.ViewState
import com.prirelia.painting.presentation.component.topbar.TopBarViewModel.ViewState.Icon as TopBarPopup
import com.prirelia.painting.presentation.component.topbar.TopBarViewModel.ViewState.Icon.ToolGroup as ToolCategory
import com.prirelia.painting.presentation.component.topbar.TopBarViewModel.ViewState.Icon.ToolGroup.ToolSize
import com.prirelia.painting.presentation.component.topbar.TopBarViewModel.ColorPickerClickedEvent
import designsystem.AppLogo
import app.image.PainterIcon
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.currentComposer
import app.painting.topbar.TopBarPopupsKt
import app.navmenu.NavigationMenuPopupKt
import app.palette.ui.PaletteComposables
import g0.ComposerImpl
import presets.PresetType
import theme.IconDefault
import theme.IconSelected
import theme.TopBarBackground
import theme.sizes
import theme.spacing

/**
 * Builds the end group of the bar. Popup visibility here comes from state, so the palette dialog
 * and the tool size popups appear only while the view model marks them open.
 */
@Composable
private fun TopBarContent(
    state: ViewState,
    dryEnabled: Boolean,
    onInfoIconClicked: () -> Unit,
    onDryClicked: () -> Unit,
    onDismissPopup: () -> Unit,
    onColorPickerClicked: () -> Unit,
    onToolSelected: (ToolCategory) -> Unit,
    onToolSizeSelected: (ToolSize, ToolCategory) -> Unit,
    onFitToScreenClicked: () -> Unit,
    onSelectedColorChanged: (String) -> Unit,
    onUpgradePlanClicked: () -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(spacing().itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The drying button's highlight follows the caller's dryEnabled flag, not the view-model
        // state.
        MenuButton(
            painter = painterResource(id = R.drawable.ic_drying_tool),
            selected = dryEnabled,
            onClick = onDryClicked,
        )
        VerticalDivider(
            Modifier
                .height(spacing().itemSpacing)
                .width(1.dp),
        )
        // Each tool's size popup is enabled by state.showPopupInfo. The active painting tool's
        // size is offered only for the selected tool.
        ToolsRow(
            state = state,
            enabled = state.showPopupInfo,
            popup = state.visibleTopBarPopup,
            tools = state.toolGroups,
            selectedTool = state.selectedToolGroup,
            selectedSize = state.activeSelectedPaintingToolSize,
            onInfoIconClicked = onInfoIconClicked,
            onPopupDismiss = onDismissPopup,
            onToolSelected = onToolSelected,
            onToolSizeSelected = onToolSizeSelected,
        )
        // state.isPaletteOpen both highlights this button and shows the nested dialog. Dismissing
        // the dialog goes to onDismissPopup. Choosing a color goes to onSelectedColorChanged.
        MenuButton(
            modifier = Modifier.padding(spacing().iconPadding),
            painter = painterResource(id = R.drawable.ic_palette),
            selected = state.isPaletteOpen,
            onClick = onColorPickerClicked,
        ) {
            // showColorPickerDialog: the palette dialog, its view model from the screen's owner (defaults bit 0x20).
            PaletteComposables.ColorSelectionDialog(
                state.isPaletteOpen,
                state.isPremiumPlan,
                { onDismissPopup(); null },
                { color: String -> onSelectedColorChanged(color); null },
                { onUpgradePlanClicked(); null },
                null, ComposerImpl.of(currentComposer), 0, 0x20,
            )
        }
        VerticalDivider(
            Modifier
                .height(spacing().itemSpacing)
                .width(1.dp),
        )
        // Fit-to-screen is never highlighted; each tap is passed straight to the caller.
        MenuButton(
            modifier = Modifier.padding(spacing().iconPadding),
            painter = painterResource(id = R.drawable.ic_fit_to_screen),
            selected = false,
            onClick = onFitToScreenClicked,
        )
    }
}

/**
 * Shows the menu button with the navigation popup attached beneath it. expanded drives both the
 * highlight and whether the popup shows, and every menu action is passed straight to the matching
 * callback.
 */
@Composable
private fun MenuContent(
    expanded: Boolean,
    isSaveEnabled: Boolean,
    onMenuClicked: () -> Unit,
    onDismiss: () -> Unit,
    onHelpClicked: () -> Unit,
    onSaveRequest: (Boolean) -> Unit,
    onShareClicked: () -> Unit,
) {
    MenuButton(
        painter = painterResource(id = R.drawable.ic_menu),
        selected = expanded,
        onClick = onMenuClicked,
    ) {
        // TopBarMenu: the painting menu, its view model from the screen's owner (defaults bit 0x40).
        NavigationMenuPopupKt.NavigationMenuPopup(
            expanded,
            isSaveEnabled,
            rd.Function0<fd.Unit> { onHelpClicked(); null },
            rd.Function0<fd.Unit> { onDismiss(); null },
            rd.Function1<Boolean, fd.Unit> { onSaveRequest(it); null },
            rd.Function0<fd.Unit> { onShareClicked(); null },
            null, ComposerImpl.of(currentComposer), 0, 0x40,
        )
    }
}

/**
 * Shared icon button for the top bar. It draws painter tinted IconSelected when selected and
 * IconDefault otherwise, over the top bar background, and calls onClick on tap. content is
 * composed right after the icon in the same column, so a popup placed there is anchored to this
 * button. It defaults to nothing.
 */
@Composable
fun MenuButton(
    modifier: Modifier = Modifier,
    painter: Painter,
    selected: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit = {},
) {
    // The given modifier applies to the icon only; the column hosts the attached content (e.g. popups).
    Column(modifier = Modifier.fillMaxHeight()) {
        // Both colors are passed as the raw long value of their Compose Color.
        PainterIcon.INSTANCE.renderStatic(
            modifier, z0.c_2(painter),
            (if (selected) IconSelected else IconDefault).value.toLong(),
            TopBarBackground.value.toLong(), 0f,
            { onClick(); null }, ComposerImpl.of(currentComposer), 0, 16,
        )
        content()
    }
}

/**
 * Builds the start group of the bar: the app logo, the menu button with its popup, and the
 * color-picker icon. It doesn't choose colors itself, and every tap is forwarded to the callback
 * passed in.
 */
@Composable
private fun ColorPickerButton(
    isMenuOpen: Boolean,
    isColorPickerActive: Boolean,
    isSaveEnabled: Boolean,
    onDismiss: () -> Unit,
    onLogoClicked: () -> Unit,
    onHelpClicked: () -> Unit,
    onColorPickerClicked: () -> Unit,
    onMenuClicked: () -> Unit,
    onSaveRequest: (Boolean) -> Unit,
    onShareClicked: () -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(spacing().itemSpacing),
    ) {
        AppLogo.Content(onClick = onLogoClicked)
        MenuContent(
            expanded = isMenuOpen,
            isSaveEnabled = isSaveEnabled,
            onMenuClicked = onMenuClicked,
            onDismiss = onDismiss,
            onHelpClicked = onHelpClicked,
            onSaveRequest = onSaveRequest,
            onShareClicked = onShareClicked,
        )
        // The shape takes its corners in the order topStart, topEnd, bottomEnd, bottomStart, so
        // the start corners use colorPickerStartCorner and the end corners use
        // colorPickerEndCorner. clip comes before clickable, so the touch feedback stays inside
        // that shape. The tint follows isColorPickerActive, which is separate from the palette's
        // isPaletteOpen.
        Icon(
            painter = painterResource(R.drawable.ic_color_picker),
            contentDescription = null,
            modifier = Modifier
                .clip(
                    RoundedCornerShape(
                        sizes().colorPickerStartCorner,
                        sizes().colorPickerEndCorner,
                        sizes().colorPickerEndCorner,
                        sizes().colorPickerStartCorner,
                    ),
                )
                .clickable { onColorPickerClicked() },
            tint = if (isColorPickerActive) IconSelected else IconDefault,
        )
    }
}

/**
 * Emits one MenuButton per tool group in list order, so an empty list draws nothing. Clicking a
 * tool calls onToolSelected, which TopBar maps to model.onPopupClicked with that tool.
 */
@Composable
private fun ToolsRow(
    state: ViewState,
    enabled: Boolean,
    popup: TopBarPopup?,
    tools: List<ToolCategory>,
    selectedTool: ToolCategory,
    selectedSize: ToolSize?,
    onInfoIconClicked: () -> Unit,
    onPopupDismiss: () -> Unit,
    onToolSelected: (ToolCategory) -> Unit,
    onToolSizeSelected: (ToolSize, ToolCategory) -> Unit,
) = tools.forEach { tool ->
    val selected = tool == selectedTool
    // Chalk, Cloth, Hog and Sobol each keep their own size in state, and any other group falls
    // back to the active painting tool's size. For example, the Hog button always shows the icon
    // of state.selectedHogSize, even while another tool is selected.
    val size = when (tool) {
        ToolCategory.Chalk -> state.selectedChalkSize
        ToolCategory.Cloth -> state.selectedClothSize
        ToolCategory.Hog -> state.selectedHogSize
        ToolCategory.Sobol -> state.selectedSobolSize
        else -> state.activeSelectedPaintingToolSize
    }
    // Each tool is shown with the icon of its current size.
    MenuButton(
        painter = painterResource(id = size.iconResId),
        selected = selected,
        onClick = {
            onToolSelected(tool)
        },
    ) {
        // A tool's popup shows only when the visible popup equals that tool. The selected tool's
        // popup receives selectedSize when it is non-null and its own size otherwise. Unselected
        // tools always receive their own size.
        @Suppress("UNCHECKED_CAST")
        TopBarPopupsKt.toolSizePopup(
            popup == tool,
            enabled,
            tool,
            if (selected) selectedSize ?: size else size,
            rd.p_2<ToolSize, ToolCategory, Unit> { s, t -> onToolSizeSelected(s, t) } as rd.p_2<ToolSize, ToolCategory, fd.p_2>,
            { onInfoIconClicked(); null },
            { onPopupDismiss(); null },
            ComposerImpl.of(currentComposer), 0,
        )
    }
}

/**
 * Public entry point. The view model comes from Hilt by default, so callers supply only flags and
 * screen-level callbacks. isSaveEnabled and dryEnabled come from the caller, not from the
 * view-model state.
 */
@Composable
fun TopBar(
    isSaveEnabled: Boolean,
    dryEnabled: Boolean,
    onDryClicked: () -> Unit,
    onHelpClicked: () -> Unit,
    onColorPickerClicked: () -> Unit,
    onToolChanged: (PresetType) -> Unit,
    onSaveRequest: (Boolean) -> Unit,
    onShareClicked: () -> Unit,
    onFitToScreenClicked: () -> Unit,
    onSelectedColorChanged: (String) -> Unit,
    onUpgradePlanClicked: () -> Unit,
    model: TopBarViewModel = hiltViewModel(),
) {
    // state is collected only while the lifecycle is at least STARTED, and each new ViewState
    // recomposes the bar.
    val state by model.state.collectAsStateWithLifecycle()
    // Keyed on Unit, so collection starts once when TopBar enters composition and is cancelled
    // when it leaves. It keeps using the onToolChanged that was passed at that first composition.
    LaunchedEffect(Unit) {
        model
            .events
            .collect(EventCollector(onToolChanged))
    }

    // Only the start corners are rounded, so the end edge stays square. clip comes before
    // background, so the fill follows the rounded shape.
    Row(
        modifier = Modifier
            .clip(
                RoundedCornerShape(
                    topStart = sizes().topBarCornerRadius,
                    bottomStart = sizes().topBarCornerRadius,
                ),
            )
            .background(TopBarBackground)
            .fillMaxWidth()
            .height(sizes().topBarHeight)
            .padding(
                horizontal = spacing().topBarHorizontalPadding,
                vertical = spacing().topBarVerticalPadding,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A color-picker tap first calls the caller's onColorPickerClicked and then records
        // ColorPickerClickedEvent through model.trackEvent. The menu button opens the Menu popup
        // through the view model.
        ColorPickerButton(
            isMenuOpen = state.isMenuOpen,
            isColorPickerActive = state.isColorPickerSelected,
            isSaveEnabled = isSaveEnabled,
            onDismiss = model::onDismissTopBarPopup,
            onLogoClicked = model::onLogoClicked,
            onHelpClicked = onHelpClicked,
            onColorPickerClicked = {
                onColorPickerClicked()
                model.trackEvent(ColorPickerClickedEvent)
            },
            onMenuClicked = { model.onPopupClicked(TopBarPopup.Menu) },
            onSaveRequest = onSaveRequest,
            onShareClicked = onShareClicked,
        )
        // Palette and tool buttons open their popups through model.onPopupClicked. The upgrade
        // lambda dismisses any open popup before handing off to the caller.
        TopBarContent(
            state = state,
            dryEnabled = dryEnabled,
            onInfoIconClicked = model::onInfoIconClicked,
            onDryClicked = onDryClicked,
            onDismissPopup = model::onDismissTopBarPopup,
            onColorPickerClicked = { model.onPopupClicked(TopBarPopup.Palette) },
            onToolSelected = { model.onPopupClicked(it) },
            onToolSizeSelected = { size, tool -> model.onToolSizeSelected(size, tool) },
            onFitToScreenClicked = onFitToScreenClicked,
            onSelectedColorChanged = onSelectedColorChanged,
            onUpgradePlanClicked = {
                model.onDismissTopBarPopup()
                onUpgradePlanClicked()
            },
        )
    }
}
