package com.prirelia.dashboard.presentation

class SeeGalleryClickedCoroutine(
    val viewModel: com.prirelia.dashboard.presentation.DashboardViewModel,
) {
    public suspend fun invokeSuspend() {
        viewModel.mutableEvents.emit(DashboardViewModel.DashboardAction.OnRefresh)
    }
}
