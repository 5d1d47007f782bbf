/*
 * Keeps the chosen API environment in view state and saves each selection to the environment
 * repository. A selection updates state first, and then a launched coroutine saves the value it
 * reads back from state.
 */
package com.prirelia.core.presentation.talvifen

import app.model.ApiEnvironment
import app.ui.StateViewModel
import app.ui.UiState
import environment.EnvironmentRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeveloperOptionsViewModel(
    private val viewModelScope: CoroutineScope,
    private val repository: EnvironmentRepository
) :
    StateViewModel<DeveloperOptionsViewModel.ViewState, Nothing>(ViewState()) {

    /**
     * Defaults to PRODUCTION, so isProduction starts out true.
     */
    data class ViewState(val selectedEnvironment: ApiEnvironment = ApiEnvironment.PRODUCTION) :
        UiState {
        /**
         * Both flags are set once when each state copy is built, so they always match that copy's
         * selectedEnvironment.
         */
        @JvmField val isProduction = selectedEnvironment == ApiEnvironment.PRODUCTION
        @JvmField val isNotProduction = !isProduction
    }

    override fun getScope(): CoroutineScope = viewModelScope

    fun onSelectionChanged(environment: ApiEnvironment) {
        updateState { state ->
            state.copy(selectedEnvironment = environment)
        }
        viewModelScope.launch {
            repository.set(state.value.selectedEnvironment)
        }
    }

}
