package com.prirelia.mygallery.presentation

import com.prirelia.mygallery.presentation.MyGalleryViewModel.UiState.Empty
import com.prirelia.mygallery.presentation.MyGalleryViewModel.UiState.Loaded
import com.prirelia.mygallery.presentation.MyGalleryViewModel.UiState.Loading
import com.prirelia.mygallery.presentation.MyGalleryViewModel.UiState.NoNetwork
import app.image.ImageGrid.GridImageModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.model.CreationMode
import app.model.Painting
import app.model.UnitOfMeasure
import app.model.User
import navigation.NavigationDispatcher
import network.ConnectivityChecker
import progress.ProgressStepper
import data.repository.PaintingRepositoryImpl
import routes.PaintingRoute
import app.mygallery.actions.ItemComparator
import storage.FileSharer
import storage.ImageDownloader
import storage.PaintingPathResolver
import thumbnails.ImageUrlResolver
import app.ui.StateViewModel
import usecase.PaintingMapper
import usecase.PaintingRepositoryHolder
import usecase.PreparePaintingToOpenUseCase
import user.UserSource

/**
 * ViewModel for the painting gallery screen that manages the display and state of paintings.
 */
class MyGalleryViewModel(
    private val viewModelScope: CoroutineScope,
    private val navigator: NavigationDispatcher,
    private val progressStepper: ProgressStepper,
    private val paintingsRepository: PaintingRepositoryHolder,
    private val imageDownloader: ImageDownloader,
    private val fileSharer: FileSharer,
    private val pathResolver: PaintingPathResolver,
    private val connectivityChecker: ConnectivityChecker,
    private val paintingMapper: PaintingMapper,
    private val preparePaintingToOpen: PreparePaintingToOpenUseCase,
    private val imageUrlResolver: ImageUrlResolver,
    syncHolder: PaintingRepositoryHolder,
    userRepository: UserSource,
) : StateViewModel<UiState, Effect>(Loading) {

    init {
        // The sync runs in its own coroutine, so collection below starts without waiting for it.
        // The holder's repository must be a PaintingRepositoryImpl or the cast throws.
        viewModelScope.launch {
            (syncHolder.repository as PaintingRepositoryImpl).syncPaintings()
        }

        // collect painting updates and display them
        val paintingsFlow = (paintingsRepository.repository as PaintingRepositoryImpl).paintings
        // combine emits only after both the paintings flow and the user flow have emitted once, so
        // the initial Loading state stays until then. Each later emission from either flow
        // rebuilds Loaded from scratch, which resets any open dialog, the edited name and the
        // progress.
        combine(paintingsFlow, userRepository.user) { paintings, user ->
            CombinedFLowData(paintings, user)
        }.onEach { data ->
            val unitOfMeasure = data.user.unitOfMeasure
            if (data.paintings.isNotEmpty()) {
                val sortedPaintings = data.paintings.sortedWith(ItemComparator())
                val imageModels = sortedPaintings.map { painting ->
                    GridImageModel(
                        id = painting.id,
                        title = painting.title,
                        imageData = painting.thumbnailData,
                        canvasSize = painting.canvasSize,
                        localThumbnail = imageUrlResolver.resolve(painting.id),
                    )
                }
                setState(
                    Loaded(
                        unitOfMeasure = unitOfMeasure,
                        editedName = "",
                        showDeleteDialog = false,
                        showRenamePainterDialog = false,
                        showNetworkConnectionErrorDialog = false,
                        showLoadingPaintingDialog = false,
                        images = imageModels,
                        progress = 0F,
                    ),
                )
            } else {
                // With no paintings, connectivity is checked at the moment of each emission, so an
                // empty list while offline shows NoNetwork rather than Empty.
                val state = if (connectivityChecker.isConnected()) Empty else NoNetwork
                setState(state)
            }
        }.launchIn(viewModelScope)
    }

    override fun getScope(): CoroutineScope {
        return viewModelScope
    }

    data class CombinedFLowData(
        val paintings: List<Painting>,
        val user: User,
    )

    suspend fun openPaintingByName(paintingId: String) {
        /**
         * Clears the loading dialog only when the state is Loaded. Any other state is left
         * unchanged.
         */
        val cast = mutableState.value as? Loaded
        cast?.let {
            setState(cast.copy(showLoadingPaintingDialog = false))
        }
        /**
         * Takes one snapshot of the current list rather than collecting. An id not in that list
         * leaves navigation untouched.
         */
        val paintings = (paintingsRepository.repository as PaintingRepositoryImpl).paintings.first()
        paintings.find { it.id == paintingId }?.let {
            navigator.navigate(
                PaintingRoute(
                    creationMode = CreationMode.PAINTING,
                    paintingId = paintingId,
                    width = it.canvasSize.width,
                    height = it.canvasSize.height,
                ),
            )
        }
    }

    fun hideDeleteDialog() {
        // Does nothing unless the current state is Loaded, as do the other dialog toggles.
        val cast = mutableState.value as? Loaded
        cast?.let {
            setState(cast.copy(showDeleteDialog = false))
        }
    }

    fun hideRenameDialog() {
        val cast = mutableState.value as? Loaded
        cast?.let {
            setState(cast.copy(showRenamePainterDialog = false))
        }
    }

    fun showNetworkConnectionError() {
        val cast = mutableState.value as? Loaded
        cast?.let {
            setState(cast.copy(showNetworkConnectionErrorDialog = true))
        }
    }

    sealed interface Effect {
        data class Share(val file: File) : Effect
        object NoOpEffect : Effect
    }

    sealed interface UiState : StateViewModel.UiState {

        object Empty : UiState

        object NoNetwork : UiState

        object Loading : UiState

        data class Loaded(
            val unitOfMeasure: UnitOfMeasure,
            val editedName: String,
            val showDeleteDialog: Boolean,
            val showRenamePainterDialog: Boolean,
            val showNetworkConnectionErrorDialog: Boolean,
            val showLoadingPaintingDialog: Boolean,
            val images: List<GridImageModel>,
            val progress: Float,
        ) : UiState {
            /**
             * A name of only whitespace counts as blank, so it cannot be saved.
             */
            val canSave: Boolean = editedName.isNotBlank()
            /**
             * Only the first image with actions shown counts as selected. The value is null when
             * none has them.
             */
            val selectedImage: GridImageModel? = images.firstOrNull{ it.showImageActions }
        }
    }
}
