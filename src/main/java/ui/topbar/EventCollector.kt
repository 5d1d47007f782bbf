/*
 * Forwards only SelectedToolChanged events from the top bar view model's event flow to the
 * onToolChanged callback and ignores every other event type.
 */
package ui.topbar

import com.prirelia.painting.presentation.component.topbar.TopBarViewModel
import kotlinx.coroutines.flow.FlowCollector
import presets.PresetType

class EventCollector(
    private val onToolChanged: (PresetType) -> Unit,
) : FlowCollector<TopBarViewModel.TopBarEvent> {
    override suspend fun emit(value: TopBarViewModel.TopBarEvent) {
        when (value) {
            is TopBarViewModel.TopBarEvent.SelectedToolChanged -> onToolChanged(value.tool)
            else -> Unit
        }
    }
}
