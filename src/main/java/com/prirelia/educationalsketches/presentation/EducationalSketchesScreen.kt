/*
 * Hilt-injected screen that renders the sketches view model's state: the grid with its overlays
 * when Loaded, a centred title when Empty, and a spinner otherwise. A tap first raises the loading
 * flag and then starts openSketch, which handles the rest of the flow.
 */
package com.prirelia.educationalsketches.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.image.ImageGrid
import app.ui.ErrorDialogKt.ErrorDialog
import com.prirelia.catalog.LoadingIndicator
import com.prirelia.educationalsketches.presentation.EducationalSketchesViewModel.UiState
import com.prirelia.glaze.R
import g0.ComposerImpl
import kotlinx.coroutines.launch

/**
 * The educational sketches page: the sketches in the grid with their sizes in the user's unit;
 * tapping one creates a painting from it through openSketch, with its progress shown meanwhile.
 */
@Composable
fun EducationalSketchesRoute() {
    val viewModel: EducationalSketchesViewModel = hiltViewModel()
    // Collected only while the lifecycle is at least started.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Copied into shown so every branch smart-casts the same snapshot.
    when (val shown = state) {
        is UiState.Loaded -> {
            ImageGrid.INSTANCE.ImageGridLayout(
                shown.unitOfMeasure, shown.sketches, false,
                { id ->
                    shown.sketches.firstOrNull { it.id == id }?.let { sketch ->
                        // openSketch clears the loading screen when it ends.
                        viewModel.setState(shown.copy(showLoadingScreen = true))
                        // Launched in the view model's scope, so the work survives this composable
                        // leaving composition.
                        viewModel.viewModelScope.launch { viewModel.openSketch(sketch.id, sketch.canvasSize) }
                    }
                    // An id not found in sketches does nothing; the callback's result is always
                    // null.
                    null
                },
                null, null, ComposerImpl.of(currentComposer), 0, 0x30
            )
            // The loading overlay and the error dialog read their flags from the same snapshot as
            // the grid.
            LoadingIndicator.show(isVisible = shown.showLoadingScreen, progress = shown.progress)
            // Dismissal reads the current state rather than shown, because shown may be stale when
            // the callback runs; if the state is no longer Loaded, nothing happens.
            ErrorDialog(
                shown.showErrorDialog,
                { (viewModel.state.value as? UiState.Loaded)?.let { viewModel.setState(it.copy(showErrorDialog = false)) }; null },
                ComposerImpl.of(currentComposer), 0
            )
        }
        is UiState.Empty -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(stringResource(R.string.educational_sketches_screen_empty_title), style = MaterialTheme.typography.headlineSmall)
        }
        else -> LoadingIndicator.show()
    }
}
