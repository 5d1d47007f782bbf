/*
 * Holds state transforms for the navigation menu: an enum whose one value maps a
 * NavigationMenuViewState to a copy with the dialog hidden, and a suspend task that wraps one
 * navigate call between two state updates. DiscardTask adds nothing to OpenDashboardTask, so it
 * runs the same steps.
 */
package app.navmenu

import com.prirelia.painting.presentation.component.menu.NavigationMenuPopupViewModel
import com.prirelia.painting.presentation.component.menu.NavigationMenuPopupViewModel.NavigationMenuViewState
import kotlinx.coroutines.CoroutineScope
import navigation.NavigateToMainGraphEvent
import kotlin.coroutines.Continuation

/** The confirm dialog's one event: DISMISS hides it. */
enum class MenuPopupEvent : (NavigationMenuViewState) -> NavigationMenuViewState {
    DISMISS;

    override fun invoke(state: NavigationMenuViewState) = NavigationMenuViewState.withDialogVisible(state, false)
}

/**
 * Leaves the painting for the dashboard (the main graph's start), the loading screen showing meanwhile: it hides
 * again once the navigator has handed the route on, or its endless spinner would cover the painting on the way back.
 */
open class OpenDashboardTask(
    private val viewModel: NavigationMenuPopupViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Set before navigate so the flag is already true while navigation suspends; if navigate
        // throws or the coroutine is cancelled, the reset below never runs and isEditMode stays
        // true.
        viewModel.updateState { it.copy(isEditMode = true) }
        viewModel.navigator.navigate(NavigateToMainGraphEvent())
        viewModel.updateState { it.copy(isEditMode = false) }
    }
}

/** Leaves the same way with the unsaved changes dropped. */
class DiscardTask(viewModel: NavigationMenuPopupViewModel, completion: Continuation<Unit>?) :
    OpenDashboardTask(viewModel, completion)
