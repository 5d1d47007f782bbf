/*
 * Holds the root screen's state: at start it waits for the first readiness value to pick Main or
 * Initial as start destination and mark the state ready, and it sends NavigateToStart whenever
 * readiness turns false. Deep links with host confirmemail and both id and token query parameters
 * run repository.confirmEmail, which sets the progress flag and then either moves the start
 * destination to Main or raises an error flag that onConfirmEmailErrorDialogDismissed clears.
 */
package com.prirelia.glaze

import account.AccountRepository
import android.net.Uri
import app.ui.StateViewModel
import app.ui.UiState
import commands.NavigateToStart
import core.Dependencies
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import navigation.Destination
import navigation.NavigationDispatcher

class GlazeViewModel constructor(
    val viewModelScope: CoroutineScope,
    dependencies: Dependencies,
    val repository: AccountRepository,
    val navigator: NavigationDispatcher
) : StateViewModel<GlazeViewModel.ViewState, Nothing>(
    ViewState(),
) {
    override fun getScope(): CoroutineScope = viewModelScope

    val readyFlow = dependencies.readiness.observeReady()

    init {
        viewModelScope.launch {
            setState(
                ViewState(
                    startDestination = resolveStartDestination(),
                    isReady = true
                )
            )
        }

        // distinctUntilChanged drops repeats, so a run of false values sends NavigateToStart only
        // once until readiness flips; the first emission passes through too, so an initial false
        // also navigates.
        readyFlow.distinctUntilChanged().onEach { isReady ->
            if (!isReady) {
                navigator.navigate(NavigateToStart())
            }
        }.launchIn(viewModelScope)
    }

    fun handleIntent(deeplink: Uri?) {
        if (deeplink?.host == "confirmemail") {
            val id = deeplink.getQueryParameter("id") ?: return
            val token = deeplink.getQueryParameter("token") ?: return

            viewModelScope.launch {
                // Clearing the error here means a retry after a failure hides the old error while
                // the new request runs.
                setState(state.value.copy(confirmEmailInProgress = true, confirmEmailError = false))
                repository.confirmEmail(id, token)
                    .onFailure {
                        setState(state.value.copy(confirmEmailInProgress = false, confirmEmailError = true))
                    }.onSuccess {
                        setState(state.value.copy(startDestination = Destination.Main, confirmEmailInProgress = false))
                    }
            }
        }
    }

    fun onConfirmEmailErrorDialogDismissed() {
        viewModelScope.launch { updateState { state -> state.copy(confirmEmailError = false) } }
    }

    suspend fun resolveStartDestination(): Destination =
        if (readyFlow.first()) Destination.Main else Destination.Initial

    data class ViewState constructor(
        @JvmField val startDestination: Destination = Destination.Initial,
        @JvmField val isReady: Boolean = false,
        @JvmField val confirmEmailInProgress: Boolean = false,
        @JvmField val confirmEmailError: Boolean = false,
    ) : UiState
}
