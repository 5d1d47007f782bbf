/*
 * Holds the state of a navigation menu popup and handles its discard confirmation by hiding the
 * dialog, then launching a discard task in the given scope.
 */
package com.prirelia.painting.presentation.component.menu

import app.navmenu.DiscardTask
import app.navmenu.MenuPopupEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.NavigationDispatcher
import app.ui.StateViewModel
import app.ui.UiState

class NavigationMenuPopupViewModel(
    @JvmField val scope: CoroutineScope,
    val navigator: NavigationDispatcher,
) : StateViewModel<NavigationMenuPopupViewModel.NavigationMenuViewState, Nothing>(
    NavigationMenuViewState()
) {
    override fun getScope() = scope

    data class NavigationMenuViewState(
        @JvmField val isEditMode: Boolean = false,
        @JvmField val isDialogVisible: Boolean = false,
    ) : UiState {
        companion object {
            /**
             * Returns a copy with only the dialog flag changed, keeping edit mode as it was.
             */
            @JvmStatic
            fun withDialogVisible(state: NavigationMenuViewState, visible: Boolean) = state.copy(isDialogVisible = visible)
        }
    }

    /** Hides the confirm dialog and leaves the painting without saving. */
    fun onDiscardRequest() {
        // The current state is read first so that edit mode survives, and the dialog is hidden
        // before the task starts.
        setState(NavigationMenuViewState.withDialogVisible(mutableState.value, false))
        scope.launch { DiscardTask(this@NavigationMenuPopupViewModel, null).invoke(this) }
    }

    fun onCancelClicked() = updateState(MenuPopupEvent.DISMISS)
}
