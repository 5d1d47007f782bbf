package com.prirelia.dashboard.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.launch

class DashboardRouteObserver(
    private val viewModel: DashboardViewModel,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // Runs in the view model's scope, so cancellation follows the view model. Each resume
            // starts another sync.
            viewModel.viewModelScope.launch {
                viewModel.paintingRepository.repository.syncPaintings()
            }
        }
    }
}
