package com.prirelia.dashboard.presentation

class ResumeCoroutine(
    val viewModel: com.prirelia.dashboard.presentation.DashboardViewModel,
) {
    public suspend fun invokeSuspend() {
        viewModel.imageStore.isPremiumPlanEnabled()
    }
}
