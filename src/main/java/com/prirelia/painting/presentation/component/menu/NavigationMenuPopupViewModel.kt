package com.prirelia.painting.presentation.component.menu

import kotlinx.coroutines.CoroutineScope
import navigation.NavigationDispatcher
import app.ui.StateViewModel
import app.ui.UiState

class NavigationMenuPopupViewModel(
    private val viewModelScope: CoroutineScope,
    private val navigator: NavigationDispatcher,
) : StateViewModel<NavigationMenuPopupViewModel.ViewState, Nothing>(
    ViewState()
) {
    override fun getScope() = viewModelScope

    /**
     * Both dialogs start hidden.
     */
    data class ViewState(
        val loadingScreenVisible: Boolean = false,
        val visibleConfirmExitToDashboardDialog: Boolean = false,
    ) : UiState
}
