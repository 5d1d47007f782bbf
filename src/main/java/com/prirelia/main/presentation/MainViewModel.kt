/*
 * Drives the main screen: each UI callback either rewrites the single ViewState held by
 * StateViewModel through updateState, directly with copy or through reducer objects passed to
 * reduce, or emits a NavigationEvent on viewModelScope. Page clicks map every PageItem to its own
 * event. Exit confirmation is the one flow that changes state after suspending: it raises the
 * logout flag at once, awaits logout on the optional SessionManager, then clears the logout and
 * exit flags. The companion copy gives Java callers a mask-driven partial copy of ViewState.
 */
package com.prirelia.main.presentation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.prirelia.glaze.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.main.MainStateReset
import app.main.ResetStateKeepFlagReducer
import app.main.ResetStateReducer
import app.main.SelectPageStateReducer
import app.main.SetFifthFlagReducer
import app.main.SetLoadingStateReducer
import app.main.SetSecondFlagReducer
import app.result.Result
import app.session.logout
import navigation.NavigationDispatcher
import painting.PaintingSession
import app.session.SessionManager
import app.ui.StateViewModel
import app.ui.UiState

class MainViewModel(
    private val viewModelScope: CoroutineScope,
    private val navigator: NavigationDispatcher,
    private val interactor: SessionManager?,
    private val appSession: PaintingSession?,
) : StateViewModel<MainViewModel.ViewState, MainViewModel.NavigationEvent>(ViewState()) {
    /**
     * The injected scope is also the one used by every launch in this class.
     */
    override fun getScope(): CoroutineScope = viewModelScope

    fun resetState() {
        // Clears only the exit dialog flag; every other field, including isLogoutInProgress, keeps
        // its value.
        updateState { state -> state.copy(isExitDialogVisible = false) }
    }

    /**
     * The argument must be a function from ViewState to ViewState; anything else fails at this
     * cast before updateState runs.
     */
    private fun reduce(reducer: Any) = updateState(reducer as (ViewState) -> ViewState)

    fun onOpenScreenClicked(page: ViewState.PageItem) {
        // The when is exhaustive over the sealed PageItem, so a new page type will not compile
        // until it gets an event here.
        val event = when (page) {
            ViewState.PageItem.DashboardItem -> NavigationEvent.OpenDashboard
            ViewState.PageItem.SelsaViaItem -> NavigationEvent.OpenSelsaVia
            ViewState.PageItem.MyGalleryItem -> NavigationEvent.OpenMyGallery
            ViewState.PageItem.EducationalItem -> NavigationEvent.OpenEducationalSketches
        }
        // Emitting inside launch lets the click handler return without waiting for a collector.
        viewModelScope.launch { mutableEvents.emit(event) }
    }

    fun setSelectedPage(page: ViewState.PageItem) = reduce(SelectPageStateReducer(page))

    fun onLogoClicked() = reduce(SetLoadingStateReducer.INSTANCE)

    fun onCreditsAppDialogClicked() = reduce(ResetStateKeepFlagReducer.INSTANCE)

    fun onShowMyProfileDialogClicked() = reduce(SetFifthFlagReducer.INSTANCE)

    fun onDismissMyProfileDialogClicked() = updateState { state -> state.copy(isMyProfileDialogVisible = false) }

    fun onShowExitDialogClicked() = reduce(SetSecondFlagReducer.INSTANCE)

    /**
     * Same effect as resetState: only isExitDialogVisible becomes false.
     */
    fun onDismissExitDialogClicked() = resetState()

    fun onConfirmErrorDialogClicked() = reduce(ResetStateReducer.INSTANCE)

    fun onOfflineErrorDialogClicked() = updateState { state -> state.copy(showNetworkConnectionErrorDialog = false) }

    /** Logs out while the exit dialog shows its loading state; a failure opens the offline dialog. */
    fun onConfirmExitDialogClicked() {
        // Set before the coroutine starts so the loading state shows on the next frame.
        updateState { state -> state.copy(isLogoutInProgress = true) }
        viewModelScope.launch {
            // A null interactor yields null, which is not a Failure, so the reducer is skipped and
            // the dialog just closes.
            if (interactor?.logout() is Result.Failure) reduce(MainStateReset.instance)
            // Runs after the reducer, so these two flags end false whatever the reducer set; this
            // happens on success and failure alike.
            updateState { state -> state.copy(isLogoutInProgress = false, isExitDialogVisible = false) }
        }
    }

    /**
     * Has one object per PageItem, matching the when in onOpenScreenClicked.
     */
    sealed interface NavigationEvent {
        object OpenDashboard : NavigationEvent

        object OpenSelsaVia : NavigationEvent

        object OpenMyGallery : NavigationEvent

        object OpenEducationalSketches : NavigationEvent
    }

    /**
     * Defaults give a screen with no dialogs, the dashboard selected and background 1.
     */
    data class ViewState(
        val isLogoutInProgress: Boolean = false,
        val isExitDialogVisible: Boolean = false,
        val showNetworkConnectionErrorDialog: Boolean = false,
        val isErrorDialogVisible: Boolean = false,
        val isCreditsVisible: Boolean = false,
        val isMyProfileDialogVisible: Boolean = false,
        val selectedPage: PageItem = PageItem.DashboardItem,
        val selectedBackground: Int = 1,
    ) : UiState {
        companion object {
            /** Java's copy, without isErrorDialogVisible (then false): a set mask bit (1 shl field index) keeps that field. */
            @JvmStatic
            fun copy(
                s: ViewState, logout: Boolean, exit: Boolean, offline: Boolean, credits: Boolean, profile: Boolean,
                page: PageItem?, background: Int, mask: Int
            ): ViewState {
                // Parses as (mask and (1 shl bit)) != 0; for mask 65 (bits 0 and 6), logout and
                // page come from s and the rest from the arguments.
                fun keep(bit: Int) = mask and (1 shl bit) != 0
                // With bit 6 clear, a null page throws here; isErrorDialogVisible is kept only
                // with bit 3, otherwise false.
                return ViewState(
                    if (keep(0)) s.isLogoutInProgress else logout, if (keep(1)) s.isExitDialogVisible else exit,
                    if (keep(2)) s.showNetworkConnectionErrorDialog else offline, keep(3) && s.isErrorDialogVisible,
                    if (keep(4)) s.isCreditsVisible else credits, if (keep(5)) s.isMyProfileDialogVisible else profile,
                    if (keep(6)) s.selectedPage else page!!, if (keep(7)) s.selectedBackground else background,
                )
            }
        }

        /**
         * Declared in the body, so the list is left out of equals, hashCode and copy and is
         * rebuilt for each instance.
         */
        val pages =
            listOf(
                PageItem.DashboardItem,
                PageItem.SelsaViaItem,
                PageItem.MyGalleryItem,
                PageItem.EducationalItem,
            )

        /**
         * Only DashboardItem has no subtitle, so readers of subtitleRes must handle null.
         */
        sealed class PageItem(
            @DrawableRes val iconRes: Int,
            @StringRes val titleRes: Int,
            @StringRes val subtitleRes: Int?,
        ) {
            object DashboardItem :
                PageItem(
                    iconRes = R.drawable.ic_dashboard_navigation,
                    titleRes = R.string.dashboard_title,
                    subtitleRes = null,
                )

            object SelsaViaItem :
                PageItem(
                    iconRes = R.drawable.ic_new_painting_navigation,
                    titleRes = R.string.new_painting_title,
                    subtitleRes = R.string.new_painting_subtitle,
                )

            object MyGalleryItem :
                PageItem(
                    iconRes = R.drawable.ic_my_gallery_navigation,
                    titleRes = R.string.my_gallery_title,
                    subtitleRes = R.string.my_gallery_subtitle,
                )

            object EducationalItem :
                PageItem(
                    iconRes = R.drawable.ic_education_schetches_navigation,
                    titleRes = R.string.educational_sketches_title,
                    subtitleRes = R.string.educational_sketches_subtitle,
                )
        }
    }
}
