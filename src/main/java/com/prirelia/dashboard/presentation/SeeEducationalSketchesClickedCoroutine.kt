package com.prirelia.dashboard.presentation

class SeeEducationalSketchesClickedCoroutine(
    val viewModel: com.prirelia.dashboard.presentation.DashboardViewModel,
) {
    public suspend fun invokeSuspend() {
        viewModel.mutableEvents.emit(DashboardViewModel.DashboardAction.OnRetry)
    }
}
