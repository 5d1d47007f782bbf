/*
 * Builds the dashboard screen state from the painting and user flows, and turns user actions into
 * state changes or navigation events. At construction it launches one sync and two collectors in
 * viewModelScope. Paintings are sorted, mapped to UI models with local thumbnail files and stored
 * as the gallery card state, while user updates set the unit of measure. A painting click copies
 * progress into state and runs the open in PaintingClickedCoroutine2.
 */
package com.prirelia.dashboard.presentation

import app.model.CanvasSize
import app.model.ImageData
import app.model.UnitOfMeasure
import app.ui.StateViewModel
import app.ui.UiState
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import navigation.NavigationDispatcher
import app.progress.ProgressStepper
import storage.FileStorage
import domain.UserRepository
import usecase.IsPremiumPlanEnabledUseCase
import di2.RepositoryHolder as PaintingRepositoryProvider
import usecase.PreparePaintingToOpenUseCase

/**
 * paintingRepository is public because PaintingClickedCoroutine2 reads it; onResume syncs through it. The initial sync
 * goes through paintingSyncRepository instead.
 */
class DashboardViewModel(
    internal val navigator: NavigationDispatcher,
    val viewModelScope: CoroutineScope,
    val paintingRepository: PaintingRepositoryProvider,
    internal val preparePaintingToOpen: PreparePaintingToOpenUseCase,
    private val progressStepper: ProgressStepper,
    private val fileStorage: FileStorage,
    private val isPremiumPlanEnabled: IsPremiumPlanEnabledUseCase,
    paintingSyncRepository: PaintingRepositoryProvider,
    userRepository: UserRepository,
) : StateViewModel<DashboardViewModel.ViewState, DashboardViewModel.NavigationEvent>(ViewState()) {

    init {
        // Syncs once at construction. Later syncs come from onResume.
        viewModelScope.launch {
            paintingSyncRepository.repository.syncPaintings()
        }
        // Every emission rebuilds the whole gallery card state from the full painting list.
        paintingRepository.repository.paintingsFlow.onEach { paintings ->
            val galleryCardState = if (paintings.isEmpty()) {
                ViewState.GalleryCardState.NoPaintings
            } else {
                // Paintings are ordered by PaintingSortComparator before mapping. Each thumbnail
                // file is looked up in fileStorage by painting id, and its type allows null.
                ViewState.GalleryCardState.LoadedPainting(
                    paintings = paintings.sortedWith(PaintingSortComparator<Any>())
                        .map { painting ->
                            ViewState.GalleryCardState.LoadedPainting.PaintingUiModel(
                                id = painting.id,
                                title = painting.name,
                                imageData = painting.thumbnailData,
                                canvasSize = painting.canvasSize,
                                localThumbnail = fileStorage.thumbnailFile(
                                    paintingId = painting.id
                                )
                            )
                        }
                )
            }
            // Only galleryCardState is replaced, and copy keeps every other field as it is.
            updateState { state -> state.copy(galleryCardState = galleryCardState) }
        }.launchIn(viewModelScope)

        // Each user emission overwrites unitOfMeasure, replacing the CM default.
        userRepository.getUserFlow().onEach { user ->
            updateState { state -> state.copy(unitOfMeasure = user.unitOfMeasure) }

        }.launchIn(viewModelScope)
    }

    override fun getScope(): CoroutineScope = viewModelScope

    fun onPaintingClicked(paintingId: String) {
        // Every click launches a new collector on progressFlow. Collectors from earlier clicks are
        // not cancelled here. Each progress value is cast to Number and stored as a Float.
        progressStepper.progressFlow.onEach { progress ->
            updateState { state -> state.copy(progress = (progress as Number).toFloat()) }
        }.launchIn(viewModelScope)
        // The open runs in its own coroutine, so this method returns right after launching it.
        viewModelScope.launch { PaintingClickedCoroutine2(this@DashboardViewModel, paintingId).invokeSuspend() }
    }

    /**
     * The two launches are independent, so the premium check and the sync run at the same time and
     * neither waits for the other.
     */
    fun onResume() {
        viewModelScope.launch { isPremiumPlanEnabled.isPremiumPlanEnabled() }
        // Each resume starts another sync.
        viewModelScope.launch { paintingRepository.repository.syncPaintings() }
    }

    fun onSeeEducationalSketchesClicked() {
        // Emission happens in a launched coroutine, so this handler returns without waiting for
        // delivery.
        viewModelScope.launch { mutableEvents.emit(NavigationEvent.OpenEducationalSketches) }
    }

    fun onSeeGalleryClicked() {
        viewModelScope.launch { mutableEvents.emit(NavigationEvent.OpenMyGallery) }
    }

    fun onLearnHowToPaintBannerClosed() {
        // Only the in-memory state changes, so a newly built view model shows the banner again by
        // default.
        updateState { state -> state.copy(showLearnHowToPaintBanner = false) }
    }

    fun onStartSelsaViaClicked() {
        viewModelScope.launch { mutableEvents.emit(NavigationEvent.OpenSelsaVia) }
    }

    /**
     * Until flows or actions update the state, it shows CM units, no loading dialog, an Empty
     * gallery, zero progress and a visible banner.
     */
    data class ViewState(
        val unitOfMeasure: UnitOfMeasure = UnitOfMeasure.CM,
        val showLoadingPaintingDialog: Boolean = false,
        val galleryCardState: GalleryCardState = GalleryCardState.Empty,
        val progress: Float = 0F,
        val showLearnHowToPaintBanner: Boolean = true,
    ) : UiState {
        /**
         * Empty lasts only until the paintings flow first emits. After that, an empty list gives
         * NoPaintings and a non-empty list gives LoadedPainting.
         */
        sealed interface GalleryCardState {
            object Empty : GalleryCardState
            object NoPaintings : GalleryCardState
            data class LoadedPainting(
                val paintings: List<PaintingUiModel>
            ) : GalleryCardState {
                data class PaintingUiModel(
                    val id: String,
                    val title: String,
                    val imageData: ImageData,
                    val canvasSize: CanvasSize,
                    val localThumbnail: File?,
                )
            }
        }
    }

    /**
     * The click handlers send these through mutableEvents. Each one is a singleton object that
     * carries no data.
     */
    sealed interface NavigationEvent {
        object OpenEducationalSketches : NavigationEvent
        object OpenMyGallery : NavigationEvent

        object OpenSelsaVia : NavigationEvent
    }
}
