/*
 * Keeps a gallery screen's state in step with the stored paintings and the user's settings. On
 * creation it starts a painting sync and merges the painting list with the user flow: a non-empty
 * list becomes a Loaded state of sorted grid models, and an empty list becomes Empty or NoNetwork.
 * Most UI callbacks act only in Loaded. They either copy that state with a dialog flag or the
 * edited name changed, or launch an action object in the given scope with this view model. Both
 * repository reads cast the holder's repository to PaintingRepositoryImpl, so another
 * implementation makes the cast throw.
 */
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
import app.progress.ProgressStepper
import data.repository.PaintingRepositoryImpl
import routes.PaintingRoute
import app.image.ImageGrid.ImageAction
import app.mygallery.actions.*
import di2.DeletePaintingUseCase as FileSharer
import di2.ServiceLocator as ImageDownloader
import di2.RepositoryHolder as PaintingPathResolver
import storage.FileStorage as ImageUrlResolver
import app.ui.StateViewModel
import mapper.PaintingMapper
import di2.RepositoryHolder as PaintingRepositoryHolder
import usecase.PreparePaintingToOpenUseCase
import domain.UserRepository as UserSource

/**
 * ViewModel for the painting gallery screen that manages the display and state of paintings.
 */
class MyGalleryViewModel(
    val viewModelScope: CoroutineScope,
    private val navigator: NavigationDispatcher,
    private val progressStepper: ProgressStepper,
    private val paintingsRepository: PaintingRepositoryHolder,
    val imageDownloader: ImageDownloader,
    val fileSharer: FileSharer,
    val pathResolver: PaintingPathResolver,
    private val connectivityChecker: ConnectivityChecker,
    private val paintingMapper: PaintingMapper,
    val preparePaintingToOpen: PreparePaintingToOpenUseCase,
    private val imageUrlResolver: ImageUrlResolver,
    syncHolder: PaintingRepositoryHolder,
    userRepository: UserSource,
) : StateViewModel<MyGalleryViewModel.UiState, MyGalleryViewModel.Effect>(Loading) {

    init {
        // The sync runs in its own coroutine, so init does not wait for it, and the collector
        // below may see the list before the sync finishes.
        viewModelScope.launch {
            (syncHolder.repository as PaintingRepositoryImpl).syncPaintings()
        }

        // collect painting updates and display them
        val paintingsFlow = (paintingsRepository.repository as PaintingRepositoryImpl).paintingsFlow
        // Combine first emits once both flows have emitted, then again each time either one
        // changes, so a new unit of measure alone rebuilds the state.
        combine(paintingsFlow, userRepository.getUserFlow()) { paintings, user ->
            CombinedFLowData(paintings, user)
        }.onEach { data ->
            val unitOfMeasure = data.user.unitOfMeasure
            // Each non-empty emission builds a fresh Loaded state, which clears any open dialog,
            // the edited name and the progress back to their defaults.
            if (data.paintings.isNotEmpty()) {
                // The order comes from ItemComparator, and each painting's thumbnail file is
                // looked up by its id.
                val sortedPaintings = data.paintings.sortedWith(ItemComparator<Any>())
                val imageModels = sortedPaintings.map { painting ->
                    GridImageModel(
                        painting.id,
                        painting.name,
                        painting.thumbnailData,
                        painting.canvasSize,
                        imageUrlResolver.thumbnailFile(painting.id), 0x60,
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
                // Connectivity is checked only when an empty list arrives, so a later change of
                // network does not alter the state until a flow emits again.
                val state = if (connectivityChecker.isConnected()) Empty else NoNetwork
                setState(state)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Returns the injected scope, which is the same scope every coroutine in this class is
     * launched in.
     */
    override fun getScope(): CoroutineScope {
        return viewModelScope
    }

    /**
     * Pairs the latest painting list with the latest user for a single combine emission.
     */
    data class CombinedFLowData(
        val paintings: List<Painting>,
        val user: User,
    )

    /**
     * Finds the painting by id in the repository's current list, suspending until the flow emits,
     * and navigates with that painting's canvas width and height. If no id matches, nothing
     * happens.
     */
    suspend fun openPaintingByName(paintingId: String) {
        /**
         * This step applies only in Loaded; in any other state the flag update is skipped, but the
         * lookup and navigation still run.
         */
        val cast = mutableState.value as? Loaded
        cast?.let {
            setState(cast.copy(showLoadingPaintingDialog = false))
        }
        val paintings = (paintingsRepository.repository as PaintingRepositoryImpl).paintingsFlow.first()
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

    fun onStartPaintingClicked() {
        viewModelScope.launch { StartPaintingAction(this@MyGalleryViewModel)() }
    }

    /**
     * Every call subscribes to the stepper's progress and copies each value, converted to Float,
     * into the Loaded state, then runs the click action separately.
     */
    fun onImageClicked(imageId: String) {
        progressStepper.progressFlow.onEach { progress ->
            (mutableState.value as? Loaded)?.let { setState(it.copy(progress = (progress as Number).toFloat())) }
        }.launchIn(viewModelScope)
        viewModelScope.launch { ImageClickAction(this@MyGalleryViewModel, imageId)() }
    }

    fun onShowImageActionsClicked(image: GridImageModel) {
        (mutableState.value as? Loaded)?.let { setState(SelectPaintingUpdate(image).invoke(it) as Loaded) }
    }

    /**
     * Does nothing outside Loaded. Share and download run as coroutines, while edit and delete
     * only open their dialogs.
     */
    fun onImageActionClicked(action: ImageAction, image: GridImageModel) {
        val loaded = mutableState.value as? Loaded ?: return
        when (action) {
            ImageAction.SHARE -> viewModelScope.launch { SharePaintingAction(this@MyGalleryViewModel, image)() }
            // The edited name starts as the image title, so the rename dialog opens with the
            // current name and canSave is true for a non-blank title.
            ImageAction.EDIT -> setState(loaded.copy(editedName = image.title, showRenamePainterDialog = true))
            ImageAction.DELETE -> setState(loaded.copy(showDeleteDialog = true))
            ImageAction.DOWNLOAD -> viewModelScope.launch { DownloadPaintingAction(this@MyGalleryViewModel, image)() }
        }
    }

    fun onSelectedPaintingNameChanged(name: String) {
        (mutableState.value as? Loaded)?.let { setState(it.copy(editedName = name)) }
    }

    /**
     * The action receives the Loaded snapshot taken at the moment of the click, not any later
     * state.
     */
    fun onConfirmDeletedClicked() {
        (mutableState.value as? Loaded)?.let { viewModelScope.launch { ConfirmDeletedAction(it, this@MyGalleryViewModel)() } }
    }

    fun onConfirmSelsaViaNameClicked() {
        (mutableState.value as? Loaded)?.let { viewModelScope.launch { RenamePaintingAction(it, this@MyGalleryViewModel)() } }
    }

    fun onConfirmInternetConnectionErrorDialog() {
        (mutableState.value as? Loaded)?.let { setState(it.copy(showNetworkConnectionErrorDialog = false)) }
    }

    /**
     * Effects are kept separate from UiState. ShareEffect carries the file to share.
     */
    sealed interface Effect {
        data class ShareEffect(val file: File) : Effect
        object NoOpEffect : Effect
    }

    sealed interface UiState : app.ui.UiState {

        /**
         * Empty is set when no paintings exist and the device is online. NoNetwork is set when no
         * paintings exist and it is offline.
         */
        object Empty : UiState

        object NoNetwork : UiState

        /**
         * Loading is the initial state given to the base class and stays until the combined flows
         * first emit.
         */
        object Loading : UiState

        /**
         * Only Loaded holds images and dialog flags, which is why the handlers above check for it
         * first.
         */
        data class Loaded(
            val unitOfMeasure: UnitOfMeasure,
            val editedName: String,
            val showDeleteDialog: Boolean,
            val showRenamePainterDialog: Boolean,
            val showNetworkConnectionErrorDialog: Boolean,
            val showLoadingPaintingDialog: Boolean,
            @JvmField val images: List<GridImageModel>,
            val progress: Float,
        ) : UiState {
            /**
             * This value is fixed when the copy is made. For example, an edited name of "" or "  "
             * makes it false.
             */
            val canSave: Boolean = editedName.isNotBlank()
            /**
             * The selected image is the first image whose actions are shown, or null if there is
             * none.
             */
            val selectedImage: GridImageModel? = images.firstOrNull{ it.showImageActions }
        }
    }
}
