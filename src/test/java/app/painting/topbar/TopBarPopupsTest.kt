/*
 * Renders the chalk tool's size popup directly in a ComposeHost, wired to a real TopBarViewModel
 * on an unconfined scope, and checks that tapping the M size updates both the selected chalk size
 * and the active tool size in the view model's state.
 */
package app.painting.topbar

import app.image.ComposeHost
import app.painting.picker.NoOpAction
import app.paintui.PaintingViewModelsTest.NoPurchases
import com.prirelia.painting.presentation.component.topbar.TopBarViewModel
import com.prirelia.painting.presentation.component.topbar.TopBarViewModel.ViewState.Icon.ToolGroup
import data.TestApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import presets.PresetType

@RunWith(RobolectricTestRunner::class)
class TopBarPopupsTest {
    @Test
    fun choosingAToolSizeReachesTheViewModel() = TestApp().use { app ->
        val viewModel = TopBarViewModel(CoroutineScope(Dispatchers.Unconfined), app.isPremium, PresetType.CHALK_S, NoPurchases)
        @Suppress("UNCHECKED_CAST")
        val onSize = rd.p_2<ToolGroup.ToolSize, ToolGroup, Unit> { size, tool -> viewModel.onToolSizeSelected(size, tool) }
            as rd.p_2<ToolGroup.ToolSize, ToolGroup, fd.p_2>
        val host = ComposeHost { composer, _ ->
            TopBarPopupsKt.toolSizeContent("Chalk", "", false, viewModel.state.value.selectedChalkSize, ToolGroup.Chalk.tools,
                TopBarSizeChangeHandler(onSize, ToolGroup.Chalk), NoOpAction.INSTANCE, g0.ComposerImpl.of(composer), 0)
        }
        // The popup must be composed, with its M label visible, before its icons are tapped.
        assert(host.shows("M"))
        host.tap(host.find(ComposeHost::clickable, 2)) // the info icon, then the S and M icons
        assertEquals(PresetType.CHALK_M, viewModel.state.value.selectedChalkSize.tool)
        // The same pick also becomes the active painting tool size, not only the remembered chalk
        // size.
        assertEquals(PresetType.CHALK_M, viewModel.state.value.activeSelectedPaintingToolSize.tool)
    }
}
