/*
 * Drives the educational sketches screen. The state starts as Loading and becomes Loaded or Empty
 * each time the combined sketch and user flows emit. On construction it starts a sketch sync only
 * if paintingSession reports a connection, then collects the combined flow in viewModelScope.
 * openSketch creates a painting from a sketch and navigates to it, but progress, error and loading
 * flags are written only while the state is Loaded; in Loading or Empty those updates are dropped.
 */
package com.prirelia.educationalsketches.presentation

import auth.session.CreatePaintingFromSketchUseCase
import auth.session.GetSketchesInvoke
import auth.session.SessionBundle
import auth.session.SessionHolder
import app.image.ImageGrid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.model.CanvasSize
import app.model.CreationMode
import app.model.Sketch
import app.model.UnitOfMeasure
import app.model.User
import navigation.NavigationDispatcher
import app.progress.ProgressStepper
import domain.UserRepository
import routes.PaintingRoute as OpenPaintingRoute
import network.ConnectivityChecker as PaintingSession
import app.ui.StateViewModel
import usecase.CanUserAddSelsaViaUseCase

class EducationalSketchesViewModel(
    val viewModelScope: CoroutineScope,
    private val navigator: NavigationDispatcher,
    private val paintingRepository: CreatePaintingFromSketchUseCase,
    private val sketchRepository: CanUserAddSelsaViaUseCase,
    private val progressStepper: ProgressStepper,
    userRepository: UserRepository,
    sessionBundle: SessionBundle,
    paintingSession: PaintingSession,
    sessionHolder: SessionHolder
) : StateViewModel<EducationalSketchesViewModel.UiState, Any>(
    EducationalSketchesViewModel.UiState.Loading
) {
    /**
     * Gives StateViewModel the same constructor-supplied scope that init and openSketch launch
     * their collectors in.
     */
    override fun getScope() = viewModelScope


    /**
     * Replaced on every combined emission, so it always holds the raw Sketch models behind the
     * current grid.
     */
    var sketches: List<Sketch> = emptyList()

    interface UiState : app.ui.UiState {
        object Loading : UiState
        object Empty : UiState

        data class Loaded(
            val unitOfMeasure: UnitOfMeasure,
            val sketches: List<ImageGrid.GridImageModel>,
            val progress: Float,
            val showLoadingScreen: Boolean,
            val showErrorDialog: Boolean,
            val fileLimitDialogVisible: Boolean
        ) : UiState
    }

    init {
        // Connectivity is checked once, at construction; if offline, no sync is started later by
        // this class.
        if (paintingSession.isConnected()) {
            viewModelScope.launch {
                sessionHolder.session.syncSketches()
            }
        }

        // The use case is constructed and then invoked at once to obtain the sketch flow.
        val sketchesFlow = GetSketchesInvoke(sessionBundle.session, sessionBundle.navigator)()

        val userFlow = userRepository.getUserFlow()

        // combine emits only after both flows have produced a value, then again on any change to
        // either, so a user update also rebuilds the whole state.
        sketchesFlow.combine(userFlow) { sketches, user ->
            CombinedFLowData(sketches, user)
        }
            .onEach { (sketches, user) ->
                this.sketches = sketches
                val unitOfMeasure = user.unitOfMeasure
                // For example, an empty list yields Empty, and three sketches yield Loaded with
                // three grid models.
                val uiState = if (sketches.isNotEmpty()) {
                    // Every rebuild resets progress to 0 and clears all dialog flags, overwriting
                    // whatever openSketch set before.
                    UiState.Loaded(
                        unitOfMeasure = unitOfMeasure,
                        sketches = sketches.map {
                            ImageGrid.GridImageModel(it.id, it.name, it.imageData, it.canvasSize, null, 0x60)
                        },
                        progress = 0.0f,
                        showLoadingScreen = false,
                        showErrorDialog = false,
                        fileLimitDialogVisible = false,
                    )
                } else {
                    UiState.Empty
                }
                setState(
                    uiState
                )
            }
            .launchIn(viewModelScope)
    }


    data class CombinedFLowData(
        val sketches: List<Sketch>,
        val user: User
    )

    suspend fun openSketch(sketchId: String, sketchSize: CanvasSize) {
        /**
         * Each call launches another collector in viewModelScope; it keeps running after this
         * function returns.
         */
        progressStepper.progressFlow
            .onEach { progress ->
                (state.value as? UiState.Loaded)?.let {
                    // The value is read as a Number with no scaling, so 50 becomes 50.0f; a
                    // non-numeric emission throws ClassCastException.
                    setState(it.copy(progress = (progress as Number).toFloat()))
                }
            }
            .launchIn(viewModelScope)

        when (val result = paintingRepository.createPainting(sketchId)) {
            is CreatePaintingFromSketchUseCase.Result.Empty -> {
                (state.value as? UiState.Loaded)?.let {
                    // An Empty result shows the error dialog and skips navigation.
                    setState(it.copy(showLoadingScreen = false, showErrorDialog = true))
                }
            }

            is CreatePaintingFromSketchUseCase.Result.Success -> {
                (state.value as? UiState.Loaded)?.let {
                    setState(it.copy(showLoadingScreen = false))
                }
                // Navigation happens even if the state is not Loaded, and the route takes its
                // width and height from the sketchSize argument.
                navigator.navigate(
                    OpenPaintingRoute(
                        CreationMode.PAINTING,
                        result.paintingId,
                        sketchSize.width,
                        sketchSize.height
                    )
                )
            }
        }
    }
}
