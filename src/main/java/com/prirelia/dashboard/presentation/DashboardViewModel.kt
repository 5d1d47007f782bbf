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
import progress.ProgressStepper
import storage.FileStorage
import user.UserRepository
import usecase.IsPremiumPlanEnabledUseCase
import usecase.PaintingRepositoryProvider
import usecase.PreparePaintingToOpenUseCase

/**
 * paintingRepository is public because DashboardRouteObserver syncs through it. The initial sync
 * goes through paintingSyncRepository instead.
 */
class DashboardViewModel(
    private val navigator: NavigationDispatcher,
    override val viewModelScope: CoroutineScope,
    val paintingRepository: PaintingRepositoryProvider,
    private val preparePaintingToOpen: PreparePaintingToOpenUseCase,
    private val progressStepper: ProgressStepper,
    private val fileStorage: FileStorage,
    private val isPremiumPlanEnabled: IsPremiumPlanEnabledUseCase,
    paintingSyncRepository: PaintingRepositoryProvider,
    userRepository: UserRepository,
) : StateViewModel<DashboardViewModel.ViewState, DashboardViewModel.DashboardAction>(ViewState()) {

    init {
        // Syncs once at construction. Later syncs come from DashboardRouteObserver on each resume.
        viewModelScope.launch {
            paintingSyncRepository.repository.syncPaintings()
        }
        // Every emission rebuilds and re-sorts the whole list. An empty list maps to NoPaintings.
        paintingRepository.repository.paintingsFlow.onEach { paintings ->
            val galleryCardState = if (paintings.isEmpty()) {
                ViewState.GalleryCardState.NoPaintings
            } else {
                ViewState.GalleryCardState.LoadedPainting(
                    paintings = paintings.sortedWith(PaintingSortComparator())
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
            // Replaces only the gallery card. unitOfMeasure is updated separately from userFlow.
            updateState { state -> state.copy(galleryCardState = galleryCardState) }
        }.launchIn(viewModelScope)

        userRepository.userFlow().onEach { user ->
            updateState { state -> state.copy(unitOfMeasure = user.unitOfMeasure) }

        }.launchIn(viewModelScope)
    }

    data class ViewState(
        val unitOfMeasure: UnitOfMeasure = UnitOfMeasure.CM,
        val showLoadingPaintingDialog: Boolean = false,
        val galleryCardState: GalleryCardState = GalleryCardState.Empty,
        val progress: Float = 0F,
        val showLearnHowToPaintBanner: Boolean = true,
    ) : UiState {
        sealed interface GalleryCardState {
            /**
             * Empty means no paintings emission has arrived yet. NoPaintings means one arrived
             * with an empty list.
             */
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

    sealed interface DashboardAction {
        object OnRetry : DashboardAction
        object OnRefresh : DashboardAction

        object OnBannerDismissed : DashboardAction
    }
}
