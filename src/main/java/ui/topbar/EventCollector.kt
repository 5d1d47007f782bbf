package ui.topbar

import com.prirelia.painting.presentation.component.topbar.TopBarViewModel
import kotlinx.coroutines.flow.FlowCollector
import preset.PresetType

class EventCollector(
    private val onToolChanged: (PresetType) -> Unit,
) : FlowCollector<TopBarViewModel.TopBarEvent> {
    override suspend fun emit(value: TopBarViewModel.TopBarEvent) {
        when (value) {
            is TopBarViewModel.TopBarEvent.SelectedToolChanged -> onToolChanged(value.preset)
            else -> Unit
        }
    }
}
