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
import androidx.compose.material.Icon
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
import colorpicker.showColorPickerDialog
import com.prirelia.glaze.R
import com.prirelia.painting.presentation.component.topbar.TopBarViewModel
import com.prirelia.painting.presentation.component.topbar.TopBarViewModel.ViewState
import com.prirelia.painting.presentation.component.topbar.TopBarViewModel.ViewState.TopBarPopup
import com.prirelia.painting.presentation.component.topbar.TopBarViewModel.ViewState.TopBarPopup.ToolCategory
import com.prirelia.painting.presentation.component.topbar.TopBarViewModel.ViewState.TopBarPopup.ToolCategory.ToolSize
import components.AppLogo
import app.image.PainterIcon
import components.VerticalDivider
import preset.PresetType
import theme.IconDefault
import theme.IconSelected
import theme.TopBarBackground
import theme.sizes
import theme.spacing
import toolsize.showToolSizePopup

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
        ToolsRow(
            state = state,
            enabled = state.toolSizesEnabled,
            popup = state.popup,
            tools = state.tools,
            selectedTool = state.selectedTool,
            selectedSize = state.selectedSize,
            onInfoIconClicked = onInfoIconClicked,
            onPopupDismiss = onDismissPopup,
            onToolSelected = onToolSelected,
            onToolSizeSelected = onToolSizeSelected,
        )
        MenuButton(
            modifier = Modifier.padding(spacing().iconPadding),
            painter = painterResource(id = R.drawable.ic_palette),
            selected = state.isPaletteOpen,
            onClick = onColorPickerClicked,
        ) {
            showColorPickerDialog(
                state.isPaletteOpen,
                state.isPremium,
                onDismissPopup,
                onSelectedColorChanged,
                onUpgradePlanClicked,
            )
        }
        VerticalDivider(
            Modifier
                .height(spacing().itemSpacing)
                .width(1.dp),
        )
        MenuButton(
            modifier = Modifier.padding(spacing().iconPadding),
            painter = painterResource(id = R.drawable.ic_fit_to_screen),
            selected = false,
            onClick = onFitToScreenClicked,
        )
    }
}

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
        TopBarMenu(
            expanded,
            isSaveEnabled,
            onHelpClicked,
            onDismiss,
            onSaveRequest,
            onShareClicked,
        )
    }
}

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
        PainterIcon.renderClickable(
            modifier = modifier,
            painter = painter,
            backgroundColor = TopBarBackground,
            tint = if (selected) IconSelected else IconDefault,
            onClick = onClick,
        )
        content()
    }
}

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
    val size = when (tool) {
        is ToolCategory.ChalkCategory -> state.chalkSize
        is ToolCategory.ClothCategory -> state.clothSize
        is ToolCategory.HogCategory -> state.hogSize
        is ToolCategory.SobolCategory -> state.sobolSize
    }
    // Each tool is shown with the icon of its current size.
    MenuButton(
        painter = painterResource(id = size.icon()),
        selected = selected,
        onClick = {
            onToolSelected(tool)
        },
    ) {
        showToolSizePopup(
            popup == tool,
            enabled,
            tool,
            selectedSize,
            onToolSizeSelected,
            onInfoIconClicked,
            onPopupDismiss,
        )
    }
}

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
    val state by model.state.collectAsStateWithLifecycle()
    LaunchedEffect(Unit) {
        model
            .events
            .collect(EventCollector(onToolChanged))
    }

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
        ColorPickerButton(
            isMenuOpen = state.isMenuOpen,
            isColorPickerActive = state.isColorPickerActive,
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
