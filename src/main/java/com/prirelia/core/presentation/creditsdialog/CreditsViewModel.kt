/*
 * Exposes a view state holding the app version text, which is read once at construction.
 */
package com.prirelia.core.presentation.creditsdialog

import app.ui.StateViewModel
import app.ui.UiState
import appinfo.AppVersionUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * No member here updates the state, so it keeps the version read when the object was built.
 */
class CreditsViewModel(
    private val viewModelScope: CoroutineScope,
    appVersionUseCase: AppVersionUseCase
) :
    StateViewModel<CreditsViewModel.ViewState, Nothing?>(ViewState(appVersionUseCase.appVersions as String)) {

    override fun getScope(): CoroutineScope = viewModelScope

    data class ViewState(val appVersions: String) : UiState
}
