/*
 * Drives a painting screen: it reads canvas size, canvas type, name, creation mode and painting id
 * from the saved state, sets up the renderer's brush, and exposes one immutable ViewState that is
 * replaced through updateState. The init block runs in a fixed order: it builds the brush for the
 * default preset, applies the saved-state values, registers a frame callback, starts loading
 * subscription prices, then follows repository id changes. Brush setup turns a Preset's
 * string-encoded curves into Float functions for the primary and secondary layers. A Java-facing
 * ViewState copy uses a bitmask to choose which fields keep their old values.
 */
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
import app.painting.async.LoadSubscriptionPrices
import app.ui.StateViewModel
import app.ui.UiState
import billing.BillingService
import brush.PaintState
import brush.PresetFunctions
import com.prirelia.domain.models.CanvasType
import com.prirelia.painting.rendering.LayerPreset
import com.prirelia.painting.rendering.Preset
import domain.PaintingRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import navigation.NavigationDispatcher
import o.s_2
import presets.PresetType
import app.progress.ProgressStepper
import usecase.LayerRepository
import java.io.File
import kotlin.math.abs

/**
 * The renderer is passed to the base class inside the initial ViewState and is also used directly
 * in init, so the state and the view model share the same instance.
 */
class PaintingViewModel(
    savedStateHandle: SavedStateHandle,
    private val viewModelScope: CoroutineScope,
    val progressStepper: ProgressStepper,
    private val presets: Map<PresetType, Preset>,
    val layerRepository: LayerRepository,
    source: PaintingRepository,
    val navigator: NavigationDispatcher,
    val billingService: BillingService,
    renderer: PaintingRenderer
) : StateViewModel<PaintingViewModel.ViewState, Any>(
    ViewState(renderer = renderer)
) {
    /**
     * Set once in init from the "name" saved-state key; it falls back to an empty string when the
     * key is absent.
     */
    val name: String

    /** The tool that paints: the top bar's choice. */
    var presetType = PresetType.CHALK_S

    init {
        // The brush is rebuilt from the default presetType before any saved-state value is read,
        // and the session (when present) receives the same PaintState, so the renderer and the
        // session start in agreement.
        with(state.value.renderer) {
            val paintState = buildPaintState(this.brushState, presetType)
            this.brushState = paintState
            session?.updateState(paintState)
        }
        // A missing width or height leaves the renderer at 0 by 0.
        state.value.renderer.viewWidth = savedStateHandle["canvasWidth"] ?: 0
        state.value.renderer.viewHeight = savedStateHandle["canvasHeight"] ?: 0
        // CanvasType.valueOf throws for a name that matches no enum constant; a missing key keeps
        // the renderer's current canvas type.
        savedStateHandle.get<String>("canvasType")?.let {
            state.value.renderer.canvasType = CanvasType.valueOf(it)
        }
        name = savedStateHandle["name"] ?: ""
        // checkNotNull throws IllegalStateException when "type" is missing, so every navigation
        // into this screen must supply a CreationMode.
        var type = checkNotNull(savedStateHandle.get<CreationMode>("type"))
        when (type) {
            CreationMode.EMPTY_CANVAS -> {
            }

            // Only PAINTING needs an "id" key, and it throws if that key is absent; the id goes
            // both to the renderer, for saving, and to imageId, which paintingIdChanged compares
            // against.
            CreationMode.PAINTING -> {
                updateState { state ->
                    val paintingId: String = checkNotNull(savedStateHandle["id"])
                    state.renderer.savedPaintingId = paintingId
                    state.copy(imageId = paintingId)
                }
            }
        }

        // Registered after the state is set up, so the first frame sees the final preset and ids.
        renderer.onFrameReady = this::onPaintingStarted

        // Prices load in their own coroutine, so init returns without waiting for billing.
        viewModelScope.launch {
            LoadSubscriptionPrices(this@PaintingViewModel)()
        }

        // The flow is collected in viewModelScope, so collection stops only when that scope is
        // cancelled.
        source.currentPaintingFlow.onEach(::paintingIdChanged).launchIn(viewModelScope)
    }

    override fun getScope(): CoroutineScope {
        return viewModelScope
    }

    /**
     * A progress bar is requested for every preset except the two chalk sizes, which start without
     * one.
     */
    private fun onPaintingStarted() {
        val progressbarIsShowing =
            presetType != PresetType.CHALK_S && presetType != PresetType.CHALK_M
        updateState(SetPaintingBusy(progressbarIsShowing) as (ViewState) -> ViewState)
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
    ) : UiState {
        /**
         * Bit n refers to the nth constructor field, counting from imageId at 0. Bits 2
         * (imageData) and 5 (renderer) are not read here, so those two fields always come from s.
         */
        companion object {
            /** Java's copy, without imageData and renderer: a set mask bit (1 shl field index) keeps that field. */
            @JvmStatic
            fun copy(
                s: ViewState, imageId: String?, exitDialog: Boolean, colorPicker: Boolean, helpDialog: Boolean,
                saveRequest: SaveRequest?, modified: Boolean, dry: Boolean, progress: Float, progressBar: Boolean,
                subscriptionDialog: Boolean, monthly: String?, yearly: String?, fileToShare: File?, mask: Int
            ): ViewState {
                // For example, mask 5 sets bits 0 and 2, so imageId is kept from s while every
                // other listed field takes its argument.
                fun keep(bit: Int) = mask and (1 shl bit) != 0
                return s.copy(
                    imageId = if (keep(0)) s.imageId else imageId,
                    visibleConfirmExitToDashboardDialog = if (keep(1)) s.visibleConfirmExitToDashboardDialog else exitDialog,
                    showColorPicker = if (keep(3)) s.showColorPicker else colorPicker,
                    showHelpDialog = if (keep(4)) s.showHelpDialog else helpDialog,
                    saveRequest = if (keep(6)) s.saveRequest else saveRequest,
                    paintingWasModified = if (keep(7)) s.paintingWasModified else modified,
                    dryIsActive = if (keep(8)) s.dryIsActive else dry,
                    progress = if (keep(9)) s.progress else progress,
                    showProgressBar = if (keep(10)) s.showProgressBar else progressBar,
                    showSubscriptionDialog = if (keep(11)) s.showSubscriptionDialog else subscriptionDialog,
                    montlyPlanPrice = if (keep(12)) s.montlyPlanPrice else monthly!!,
                    yearlyPlanPrice = if (keep(13)) s.yearlyPlanPrice else yearly!!,
                    fileToShare = if (keep(14)) s.fileToShare else fileToShare
                )
            }
        }
    }

    /**
     * Updates for a different painting are ignored; only a change whose old id equals the shown
     * imageId is applied.
     */
    private fun paintingIdChanged(it: PaintingIdChange) {
        if (it.oldId == state.value.imageId) {
            updateState(ApplyPaintingColor(it) as (ViewState) -> ViewState)
        }
    }

    sealed class SaveRequest() {
        object Save : SaveRequest()
        object SaveAndExit : SaveRequest()
        object Share : SaveRequest()
    }

    /**
     * Builds a new PaintState for presetType on top of brushState, using the same pipeline for the
     * primary and secondary layers of the preset.
     */
    fun buildPaintState(brushState: PaintState, presetType: PresetType): PaintState {
        // Every PresetType used must have an entry in the presets map, or this throws.
        val preset = presets[presetType] ?: throw IllegalStateException()
        // When depletion is off, a shared identity step is used instead of a per-preset
        // DepletionStepFunction.
        val depletionStepFun =
            if (preset.depletionIsOn) DepletionStepFunction(preset) else IdentityStepFunction.instance
        // Fluidity is computed here once from the current medium and stored as a fixed Float, so a
        // later change of medium only takes effect after the PaintState is rebuilt. The other
        // entries are functions evaluated per input value.
        val primaryPresetFunctions = PresetFunctions(
            computeFluidity(
                preset.fluidityIsOn,
                preset.primary,
                brushState.medium
            ),
            penForceBrushSizeFunction(preset.primary),
            penForceAlphaFunction(preset.primary),
            penForceSplatRadiusSizeFunction(preset.primary),
            MinAlphaLerp(
                preset.primary,
                alphaFunction(preset.primary.minAlphaFunction)
            ) as (Float) -> Float,
            MaxAlphaLerp(
                preset.primary,
                alphaFunction(preset.primary.maxAlphaFunction)
            ) as (Float) -> Float,
            LerpAlphaFunction(
                preset.primary,
                alphaFunction(preset.primary.alphaFunction)
            ) as (Float, Float, Float) -> Float
        )
        val secondaryPresetFunctions = PresetFunctions(
            computeFluidity(
                preset.fluidityIsOn,
                preset.secondary,
                brushState.medium
            ),
            penForceBrushSizeFunction(preset.secondary),
            penForceAlphaFunction(preset.secondary),
            penForceSplatRadiusSizeFunction(preset.secondary),
            MinAlphaLerp(
                preset.secondary,
                alphaFunction(preset.secondary.minAlphaFunction)
            ) as (Float) -> Float,
            MaxAlphaLerp(
                preset.secondary,
                alphaFunction(preset.secondary.maxAlphaFunction)
            ) as (Float) -> Float,
            LerpAlphaFunction(
                preset.secondary,
                alphaFunction(preset.secondary.alphaFunction)
            ) as (Float, Float, Float) -> Float
        )
        // Switching presets keeps the medium, the paint id and every other field of the brush
        // state; mask 12287 takes only the preset and its functions from the arguments.
        return PaintState.copy(
            brushState, 0f,
            preset,
            null,
            depletionStepFun,
            primaryPresetFunctions,
            secondaryPresetFunctions, 12287
        )
    }

    companion object {
        /**
         * Maps the medium value through the layer's fluidity curve into the range
         * fluidityFrom..fluidityTo; when fluidity is off the result is 0.
         */
        private fun computeFluidity(
            fluidityIsOn: Boolean,
            preset: LayerPreset,
            value: Float
        ): Float {
            var result = 0f
            if (fluidityIsOn) {
                val function = preset.fluidityFunction
                var t = value
                // A bezier curve needs exactly four control values after the "bezier" tag; any
                // other shape goes to the second branch, which reads function[1]. An empty array
                // throws on function[0].
                if (function[0] == "bezier" && function.size == 5) {
                    // toFloat throws NumberFormatException for any entry that is not a number.
                    val (p1x, p1y, p2x, p2y) = function.drop(1).map { it.toFloat() }
                    require(!p1x.isNaN() && !p1y.isNaN() && !p2x.isNaN() && !p2y.isNaN()) {
                        "Parameters to CubicBezierEasing cannot be NaN. Actual parameters are: $p1x, $p1y, $p2x, $p2y."
                    }
                    var s0 = 0f
                    var s1 = 1f
                    // binary search
                    if (t > 0f && t < 1f) {
                        while (true) {
                            // This bisects the curve parameter s until the curve's x value is
                            // within 0.001 of t, then replaces t with the curve's y value at that
                            // s. For example, with p1x = p2x = 0.5 and t = 0.5, the first s = 0.5
                            // gives bz = 0.1875 + 0.1875 + 0.125 = 0.5, so the loop stops at once.
                            val s = (s0 + s1) / 2f
                            val sq = s * s
                            val cb = s * s * s
                            val bz = p2x * 3 * (1 - s) * sq +
                                    p1x * 3 * (1 - s) * (1 - s) * s +
                                    cb
                            if (abs(t - bz) < .001f) {
                                t = 3 * p2y * (1 - s) * sq +
                                        p1y * 3 * (1 - s) * (1 - s) * s +
                                        cb
                                break
                            }
                            // Moving the lower bound when bz is below t assumes x grows with s,
                            // which holds when both x control values lie in 0..1.
                            if (bz < t) s0 = s
                            else s1 = s
                        }
                    }
                } else {
                    t = t2_2.B(function[1], t)
                }
                // Linear interpolation of the eased value. For example, from 0.2, to 0.8 and t =
                // 0.5 give 0.2 + 0.6 × 0.5 = 0.5.
                result = preset.fluidityFrom + (preset.fluidityTo - preset.fluidityFrom) * t
            }
            return result
        }

        /**
         * Returns the layer's raw easing curve with no from/to scaling. The control values are
         * parsed once here, outside the returned lambda.
         */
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

        /**
         * When pen-force alpha is off, the function ignores its input and returns 1. Otherwise the
         * eased value is scaled into penForceAlphaFrom..penForceAlphaTo; for example, from 0.5, to
         * 1 and an eased 0.4 give 0.7.
         */
        private fun penForceAlphaFunction(preset: LayerPreset): (Float) -> Float {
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

        /**
         * Follows the same pattern as penForceAlphaFunction for brush size: it returns 1 when
         * switched off, and otherwise scales the eased input into
         * penForceBrushSizeFrom..penForceBrushSizeTo.
         */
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

        /**
         * Follows the same pattern for splat radius: it returns 1 when switched off, and otherwise
         * scales the eased input into penForceSplatRadiusSizeFrom..penForceSplatRadiusSizeTo.
         */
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
