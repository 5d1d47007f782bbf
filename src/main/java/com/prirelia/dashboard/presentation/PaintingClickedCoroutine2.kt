/*
 * Handles a tap on a painting: it shows a loading dialog, asks the prepare step whether opening
 * may go on, then finds the painting in one snapshot of the repository's list. It navigates to the
 * painting route with that painting's canvas width and height.
 */
package com.prirelia.dashboard.presentation

import kotlinx.coroutines.flow.first
import app.model.CreationMode
import app.model.Painting as PaintingEntity
import routes.PaintingRoute as CreationArgs
import data.repository.PaintingRepositoryImpl
import usecase.PreparePaintingToOpenBlock
import usecase.PreparePaintingToOpenUseCase

class PaintingClickedCoroutine2(
    val viewModel: com.prirelia.dashboard.presentation.DashboardViewModel,
    val paintingId: String,
) {
    public suspend fun invokeSuspend() {
        // The dialog is shown before the suspending prepare call, so it stays visible for the
        // whole wait.
        viewModel.setState(viewModel.mutableState.value.copy(showLoadingPaintingDialog = true))
        val result = PreparePaintingToOpenBlock(viewModel.preparePaintingToOpen, paintingId)()
        // Only Cancelled hides the dialog here; any other result that is not Proceed returns with
        // the dialog still showing.
        if (result == PreparePaintingToOpenUseCase.PrepareResult.Cancelled) {
            viewModel.setState(viewModel.mutableState.value.copy(showLoadingPaintingDialog = false))
            return
        } else if (result != PreparePaintingToOpenUseCase.PrepareResult.Proceed) {
            return
        }

        // first() suspends until the flow emits, then uses only that one list.
        val list: List<PaintingEntity> = (viewModel.paintingRepository.repository as PaintingRepositoryImpl).paintingsFlow.first()
        val entity: PaintingEntity? = list.find { it.id == paintingId }
        // The dialog hides either way; an id not in the snapshot navigates nowhere.
        viewModel.setState(viewModel.mutableState.value.copy(showLoadingPaintingDialog = false))
        if (entity != null) {
            viewModel.navigator.navigate(CreationArgs(CreationMode.PAINTING, paintingId, entity.canvasSize.width, entity.canvasSize.height))
        }
    }
}
