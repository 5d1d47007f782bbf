package com.prirelia.painting.presentation

import androidx.compose.ui.platform.t2_2
import androidx.lifecycle.SavedStateHandle
import app.model.CreationMode
import app.model.ImageData
import app.model.PaintingIdChange
import app.painting.PaintingRenderer
import app.painting.async.ApplyPaintingColor
import app.painting.async.DepletionStepFunction
import app.painting.async.IdentityStepFunction
import app.painting.async.LerpAlphaFunction
import app.painting.async.MaxAlphaLerp
import app.painting.async.MinAlphaLerp
import app.painting.async.SetPaintingBusy
import app.painting.async.loadSubscriptionPrices
import app.ui.StateViewModel
import app.ui.UiState
import billing.BillingService
import brush.PaintState
import brush.PresetFunctions
import com.prirelia.domain.models.CanvasType
import com.prirelia.painting.rendering.LayerPreset
import com.prirelia.painting.rendering.Preset
import events.PaintingIdChangeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import navigation.NavigationDispatcher
import o.s_2
import presets.PresetType
import progress.ProgressStepper
import usecase.LayerRepository
import java.io.File
import kotlin.math.abs

class PaintingViewModel(
    savedStateHandle: SavedStateHandle,
    private val viewModelScope: CoroutineScope,
    private val progressStepper: ProgressStepper,
    private val presets: Map<PresetType, Preset>,
    private val layerRepository: LayerRepository,
    source: PaintingIdChangeSource,
    private val navigator: NavigationDispatcher,
    private val billingService: BillingService,
    renderer: PaintingRenderer
) : StateViewModel<PaintingViewModel.ViewState>(
    initialState = ViewState(renderer = renderer)
) {
    private val name: String

    private var presetType = PresetType.CHALK_S

    init {
        with(State.value.renderer) {
            // The brush state is built from the initial preset before the saved arguments are
            // read. When session is null, the new state is only stored on the renderer.
            val paintState = buildPaintState(this.brushState, presetType)
            this.brushState = paintState
            session?.updateState(paintState)
        }
        // A missing canvas size leaves the view dimensions at 0.
        State.value.renderer.viewWidth = savedStateHandle["canvasWidth"] ?: 0
        State.value.renderer.viewHeight = savedStateHandle["canvasHeight"] ?: 0
        savedStateHandle.get<String>("canvasType")?.let {
            // valueOf throws if the saved name matches no CanvasType.
            State.value.renderer.canvasType = CanvasType.valueOf(it)
        }
        name = savedStateHandle["name"] ?: ""
        // "type" is required and checkNotNull throws when it is absent. PAINTING mode also
        // requires "id".
        var type = checkNotNull(savedStateHandle.get<CreationMode>("type"))
        when (type) {
            CreationMode.EMPTY_CANVAS -> {
            }

            CreationMode.PAINTING -> {
                updateState { state ->
                    val paintingId: String = checkNotNull(savedStateHandle["id"])
                    state.renderer.savedPaintingId = paintingId
                    state.copy(imageId = paintingId)
                }
            }
        }

        // Each frame the renderer reports triggers onPaintingStarted, which sets the busy flag
        // from the current presetType.
        renderer.onFrameReady = this::onPaintingStarted

        viewModelScope.launch {
            loadSubscriptionPrices()
        }

        // The collection runs in viewModelScope and stops when that scope is cancelled.
        source.changes().onEach(::paintingIdChanged).launchIn(viewModelScope)
    }

    override fun getScope(): CoroutineScope {
        return viewModelScope
    }

    private fun onPaintingStarted() {
        // The busy flag passed on is false only for the CHALK_S and CHALK_M presets.
        val progressbarIsShowing =
            presetType != PresetType.CHALK_S && presetType != PresetType.CHALK_M
        updateState(SetPaintingBusy(progressbarIsShowing))
    }

    data class ViewState(
        val imageId: String? = null,
        val visibleConfirmExitToDashboardDialog: Boolean = false,
        val imageData: ImageData? = null,
        val showColorPicker: Boolean = true,
        val showHelpDialog: Boolean = false,
        val renderer: PaintingRenderer,
        val saveRequest: SaveRequest? = null,
        val paintingWasModified: Boolean = false,
        val dryIsActive: Boolean = false,
        val progress: Float = 0f,
        val showProgressBar: Boolean = false,
        val showSubscriptionDialog: Boolean = false,
        val montlyPlanPrice: String = "",
        val yearlyPlanPrice: String = "",
        val fileToShare: File? = null
    ) : UiState

    private fun paintingIdChanged(it: PaintingIdChange) {
        // Color changes are applied only when their old id matches the painting shown here.
        // Changes for any other id are ignored.
        if (it.oldId == State.value.imageId) {
            updateState(ApplyPaintingColor(it))
        }
    }

    sealed class SaveRequest() {
        object Save : SaveRequest()
        object SaveAndExit : SaveRequest()
        object Share : SaveRequest()
    }

    private fun buildPaintState(brushState: PaintState, presetType: PresetType): PaintState {
        // Every PresetType that reaches here must be in presets, including the initial CHALK_S.
        // Otherwise this throws.
        val preset = presets[presetType] ?: throw IllegalStateException()
        val depletionStepFun =
            if (preset.depletionIsOn) DepletionStepFunction(preset) else IdentityStepFunction.instance
        val primaryPresetFunctions = PresetFunctions(
            fluidity = computeFluidity(
                preset.fluidityIsOn,
                preset.primary,
                brushState.medium
            ),
            penForceBrushSize = penForceBrushSizeFunction(preset.primary),
            penForceAlpha = penForceAlphaFunction(preset.primary),
            penForceSplatRadiusSize = penForceSplatRadiusSizeFunction(preset.primary),
            minAlphaLerp = MinAlphaLerp(
                preset.primary,
                alphaFunction(preset.primary.minAlphaFunction)
            ),
            maxAlphaLerp = MaxAlphaLerp(
                preset.primary,
                alphaFunction(preset.primary.maxAlphaFunction)
            ),
            alphaLerp = LerpAlphaFunction(
                preset.primary,
                alphaFunction(preset.primary.alphaFunction)
            )
        )
        val secondaryPresetFunctions = PresetFunctions(
            fluidity = computeFluidity(
                preset.fluidityIsOn,
                preset.secondary,
                brushState.medium
            ),
            penForceBrushSize = penForceBrushSizeFunction(preset.secondary),
            penForceAlpha = penForceAlphaFunction(preset.secondary),
            penForceSplatRadiusSize = penForceSplatRadiusSizeFunction(preset.secondary),
            minAlphaLerp = MinAlphaLerp(
                preset.secondary,
                alphaFunction(preset.secondary.minAlphaFunction)
            ),
            maxAlphaLerp = MaxAlphaLerp(
                preset.secondary,
                alphaFunction(preset.secondary.maxAlphaFunction)
            ),
            alphaLerp = LerpAlphaFunction(
                preset.secondary,
                alphaFunction(preset.secondary.alphaFunction)
            )
        )
        // Switching presets resets depletionLevel to 0 and clears paintId. Every other field of
        // the brush state is kept.
        return brushState.copy(
            depletionLevel = 0f,
            preset = preset,
            paintId = null,
            depletionFunction = depletionStepFun,
            primaryFunctions = primaryPresetFunctions,
            secondaryFunctions = secondaryPresetFunctions
        )
    }

    companion object {
        private fun computeFluidity(
            fluidityIsOn: Boolean,
            preset: LayerPreset,
            value: Float
        ): Float {
            var result = 0f
            if (fluidityIsOn) {
                val function = preset.fluidityFunction
                var t = value
                // The bezier branch runs only when the first entry is "bezier" and there are
                // exactly five entries. Any other array falls to t2_2.B with function[1], so it
                // needs at least two entries. An empty array throws on function[0].
                if (function[0] == "bezier" && function.size == 5) {
                    // toFloat throws on text that is not a number. The text "NaN" parses to NaN,
                    // which is why the require follows.
                    val (p1x, p1y, p2x, p2y) = function.drop(1).map { it.toFloat() }
                    require(!p1x.isNaN() && !p1y.isNaN() && !p2x.isNaN() && !p2y.isNaN()) {
                        "Parameters to CubicBezierEasing cannot be NaN. Actual parameters are: $p1x, $p1y, $p2x, $p2y."
                    }
                    var s0 = 0f
                    var s1 = 1f
                    // binary search
                    if (t > 0f && t < 1f) {
                        // The loop exits only when x(s) comes within 0.001 of t. Each miss halves
                        // the [s0, s1] interval.
                        while (true) {
                            val s = (s0 + s1) / 2f
                            val sq = s * s
                            val cb = s * s * s
                            // Bernstein form of x(s). The start point is 0, so its term drops out.
                            // For example, with p1 = (0, 0) and p2 = (1, 1), s = 0.5 gives 0.75 -
                            // 0.25 = 0.5.
                            val bz = p2x * 3 * (1 - s) * sq +
                                    p1x * 3 * (1 - s) * (1 - s) * s +
                                    cb
                            if (abs(t - bz) < .001f) {
                                // When p1x equals p1y and p2x equals p2y, y(s) equals x(s), so t
                                // comes back within 0.001 of itself.
                                t = 3 * p2y * (1 - s) * sq +
                                        p1y * 3 * (1 - s) * (1 - s) * s +
                                        cb
                                break
                            }
                            if (bz < t) s0 = s
                            else s1 = s
                        }
                    }
                } else {
                    t = t2_2.B(function[1], t)
                }
                // Maps the eased t onto the preset range. With fluidityFrom 0.2, fluidityTo 0.8
                // and t 0.5, the result is 0.5. When fluidity is off, the result stays 0.
                result = preset.fluidityFrom + (preset.fluidityTo - preset.fluidityFrom) * t
            }
            return result
        }

        private fun alphaFunction(function: Array<String>): (Float) -> Float {
            return if (function[0] == "bezier" && function.size == 5) {
                val (p1x, p1y, p2x, p2y) = function.drop(1).map { it.toFloat() }
                val easing: (Float) -> Float = {
                    s_2(p1x, p1y, p2x, p2y).a(it)
                }
                easing
            } else {
                {
                    t2_2.B(function[1], it)
                }
            }
        }

        private fun penForceAlphaFunction(preset: LayerPreset): (Float) -> Float {
            // When pen force is off for alpha, the function returns 1 for every force value. The
            // size and splat radius functions below follow the same rule.
            return if (!preset.penForceAlphaIsOn) {
                { 1f }
            } else {
                val function = preset.penForceAlphaFunction
                if (function[0] == "bezier" && function.size == 5) {
                    val (p1x, p1y, p2x, p2y) = function.drop(1).map { it.toFloat() }
                    val easing: (Float) -> Float = {
                        preset.penForceAlphaFrom + (preset.penForceAlphaTo - preset.penForceAlphaFrom) *
                                s_2(p1x, p1y, p2x, p2y).a(it)
                    }
                    easing
                } else {
                    {
                        preset.penForceAlphaFrom +
                                (preset.penForceAlphaTo - preset.penForceAlphaFrom) * t2_2.B(
                            function[1],
                            it
                        )
                    }
                }
            }
        }

        private fun penForceBrushSizeFunction(preset: LayerPreset): (Float) -> Float {
            return if (!preset.penForceBrushSizeIsOn) {
                { 1f }
            } else {
                val function = preset.penForceBrushSizeFunction
                if (function[0] == "bezier" && function.size == 5) {
                    val (p1x, p1y, p2x, p2y) = function.drop(1).map { it.toFloat() }
                    val easing: (Float) -> Float = {
                        preset.penForceBrushSizeFrom +
                                (preset.penForceBrushSizeTo - preset.penForceBrushSizeFrom) *
                                s_2(p1x, p1y, p2x, p2y).a(it)
                    }
                    easing
                } else {
                    {
                        preset.penForceBrushSizeFrom +
                                (preset.penForceBrushSizeTo - preset.penForceBrushSizeFrom) *
                                t2_2.B(function[1], it)
                    }
                }
            }
        }

        private fun penForceSplatRadiusSizeFunction(preset: LayerPreset): (Float) -> Float {
            return if (!preset.penForceSplatRadiusSizeIsOn) {
                { 1f }
            } else {
                val function = preset.penForceSplatRadiusSizeFunction
                if (function[0] == "bezier" && function.size == 5) {
                    val (p1x, p1y, p2x, p2y) = function.drop(1).map { it.toFloat() }
                    val easing: (Float) -> Float = {
                        preset.penForceSplatRadiusSizeFrom +
                                (preset.penForceSplatRadiusSizeTo - preset.penForceSplatRadiusSizeFrom) *
                                s_2(p1x, p1y, p2x, p2y).a(it)
                    }
                    easing
                } else {
                    {
                        preset.penForceSplatRadiusSizeFrom +
                                (preset.penForceSplatRadiusSizeTo - preset.penForceSplatRadiusSizeFrom) *
                                t2_2.B(function[1], it)
                    }
                }
            }
        }
    }
}
