/*
 * Renders a painting session on a GLSurfaceView. onSurfaceCreated builds a PaintingController,
 * optionally seeded with saved layer files, and sizes a simulation grid to the canvas aspect
 * ratio. It also wires the viewport, texture manager, Painting, sampler and pointer handlers.
 * onSurfaceChanged fits the viewport to the surface and pushes the held brushState into the
 * controller. Each onDrawFrame rebuilds bristle GPU resources after a brush change, splats paint
 * and velocity while painting, and runs pressure projection and advection over the dirty area
 * while splat areas remain. It then refreshes the overlays and copies the output texture to the
 * screen; until a session exists, frames and size changes do no painting work.
 */
package app.painting

import android.content.Context
import android.opengl.GLES20
import android.opengl.GLES30
import android.opengl.GLSurfaceView
import android.os.SystemClock
import app.dimens.BackgroundColors
import app.io.PaintingFileStore
import app.model.CanvasSize
import app.model.UnitOfMeasure
import brush.BrushStroke
import brush.CanvasRenderer
import brush.FluidRenderer
import brush.PaintState
import brush.PresetFunctions
import brush.Rectangle
import brush.SplatArea
import com.prirelia.domain.models.CanvasType
import com.prirelia.painting.rendering.Absorption
import com.prirelia.painting.rendering.MediumAbsorption
import com.prirelia.painting.rendering.Preset
import config.PaintingConfig
import data.repository.PaintingRepositoryImpl
import presets.PresetType
import domain.PaintingRepository
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Timer
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.log2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.random.Random

/**
 * The constructor's settings argument is stored as the PaintingRepository-typed property settings,
 * and onSurfaceCreated casts it back to PaintingRepositoryImpl to reach its file store.
 */
class PaintingRenderer(
    private val context: Context,
    settings: PaintingRepositoryImpl,
    defaultMeasures: PaintingConfig,
    presetBrushes: Map<PresetType, Preset>,
) : GLSurfaceView.Renderer {

    /**
     * viewWidth and viewHeight are read only when onSurfaceCreated builds the CanvasSize, so
     * changing them afterwards has no effect until the surface is created again.
     */
    var viewWidth = 0
    var viewHeight = 0
    /**
     * Passed to both PaintingController and CanvasRenderer at surface creation; later changes
     * apply only to the next session.
     */
    var canvasType = CanvasType.CANVAS
    /**
     * Stays null until onSurfaceCreated. While it is null, onDrawFrame returns at once and
     * onSurfaceChanged only sets the GL viewport.
     */
    @JvmField var session: PaintingController? = null
    /**
     * When set before the surface is created, onSurfaceCreated looks for this painting's layer
     * files and hands them to the new controller.
     */
    var savedPaintingId: String? = null
    /**
     * The controller's callback reads this property each time it fires, so it can be set or
     * replaced after the session exists.
     */
    var onFrameReady: (() -> Unit)? = null
    /**
     * Replaced on every onSurfaceCreated after the previous timer is cancelled, so this renderer
     * keeps only one logging timer running.
     */
    private var fpsTimer: Timer? = null
    val settings: PaintingRepository = settings

    // Only every second sample of each spectral curve is kept
    val measures = defaultMeasures.measures.let { paintingMeasures ->
        paintingMeasures.copy(
            colors = paintingMeasures.colors.map { color ->
                color.copy(
                    absorption = Absorption(
                        glaze = color.absorption.glaze.filterIndexed { index, _ -> index % 2 != 0 }.map { it.toFloat() },
                        impasto = color.absorption.impasto.filterIndexed { index, _ -> index % 2 != 0 },
                    )
                )
            },
            medium = paintingMeasures.medium.let { medium ->
                medium.copy(
                    absorption = MediumAbsorption(medium.absorption.nominal.filterIndexed { index, _ -> index % 2 != 0 })
                )
            },
            backgrounds = paintingMeasures.backgrounds.map { bg ->
                bg.copy(reflectance = bg.reflectance.filterIndexed { index, _ -> index % 2 != 0 })
            },
        )
    }

    /**
     * Initial brush state, whose preset is the CHALK_S entry of presetBrushes; construction throws
     * IllegalStateException if that entry is missing. The same PresetFunctions instance is passed
     * for both of the last two parameters.
     */
    var brushState = PresetFunctions(
        0.008f,
        ZeroFloatPointMapper.INSTANCE as (Float) -> Float,
        ZeroFloatRateMapper.INSTANCE as (Float) -> Float,
        ZeroFloatLimitMapper.INSTANCE as (Float) -> Float,
        ZeroFloatAbsorbMapper.INSTANCE as (Float) -> Float,
        ZeroFloatGlazeMapper.INSTANCE as (Float) -> Float,
        ZeroFloatFunction3.INSTANCE as (Float, Float, Float) -> Float,
    ).let { functions ->
        PaintState(
            0.13f,
            0.03f,
            0.001f,
            0.3f,
            0.0f,
            0.0f,
            1.0f,
            0.57f,
            0.57f,
            0.76f,
            5.0f,
            0.0f,
            presetBrushes[PresetType.CHALK_S] ?: throw IllegalStateException(),
            "E119",
            ZeroIntFloatCallback.INSTANCE as (Int, Float) -> Int,
            functions,
            functions,
        )
    }

    /**
     * Stores the updated state first and forwards it only if a session exists. Updates made before
     * the surface exists are not lost, because onSurfaceChanged pushes brushState into the
     * controller.
     */
    fun updateState(updater: (PaintState) -> PaintState) {
        brushState = updater(brushState)
        session?.updateState(brushState)
    }

    /**
     * With no session the method returns before the fps bookkeeping at its end, so fps is only
     * measured once a controller exists.
     */
    override fun onDrawFrame(unused: GL10) {
        val controller = session ?: return

        // A pending state change is applied once, at the start of the frame and before any drawing
        // reads it; the flag is then cleared.
        if (controller.stateChanged) {
            controller.applyPaint()
            controller.stateChanged = false
        }
        val painting = controller.painting
        val allowDraw = painting.readyForDrawing
        // When the painting is not ready or is paused, nothing is drawn this frame, but the fps
        // figures below are still updated.
        if (allowDraw && !painting.isPaused) {
            val brushConfig = painting.brushConfig
            val textureManager = brushConfig.textures
            // After a brush settings change, every bristle texture and buffer is rebuilt from the
            // preset. Texture grids are bristleCount wide and verticesPerBristle high, one texel
            // per bristle vertex. The flag is cleared first, so the rebuild runs once per change.
            if (brushConfig.settingsChanged) {
                brushConfig.settingsChanged = false
                val gridWidth = brushConfig.state.preset.bristleCount
                val gridHeight = brushConfig.state.preset.verticesPerBristle
                // Three RGBA32F float textures per set, each with linear filtering. The
                // velocity-splat pass below binds sets of this shape by index [0], [1], [2] to its
                // x, y and z samplers.
                textureManager.brushPositionsTexture = (0 until 3).map {
                    textureManager.createTexture(
                        gridWidth, gridHeight, GLES30.GL_RGBA32F, GLES20.GL_FLOAT, GLES20.GL_LINEAR, GLES20.GL_LINEAR
                    )
                }.toTypedArray()
                textureManager.brushPreviousPositionsTexture = (0 until 3).map {
                    textureManager.createTexture(
                        gridWidth, gridHeight, GLES30.GL_RGBA32F, GLES20.GL_FLOAT, GLES20.GL_LINEAR, GLES20.GL_LINEAR
                    )
                }.toTypedArray()
                textureManager.brushVelocitiesTexture = textureManager.createTexture(
                    gridWidth, gridHeight, GLES30.GL_RGBA32F, GLES20.GL_FLOAT, GLES20.GL_LINEAR, GLES20.GL_LINEAR
                )
                textureManager.brushPreviousVelocitiesTexture = textureManager.createTexture(
                    gridWidth, gridHeight, GLES30.GL_RGBA32F, GLES20.GL_FLOAT, GLES20.GL_LINEAR, GLES20.GL_LINEAR
                )
                textureManager.brushProjectedPositionsTexture = (0 until 3).map {
                    textureManager.createTexture(
                        gridWidth, gridHeight, GLES30.GL_RGBA32F, GLES20.GL_FLOAT, GLES20.GL_LINEAR, GLES20.GL_LINEAR
                    )
                }.toTypedArray()
                textureManager.brushProjectedPositionsTempTexture = (0 until 3).map {
                    textureManager.createTexture(
                        gridWidth, gridHeight, GLES30.GL_RGBA32F, GLES20.GL_FLOAT, GLES20.GL_LINEAR, GLES20.GL_LINEAR
                    )
                }.toTypedArray()

                // Random RGBA float data, four floats per texel. For example, 10 bristles with 8
                // vertices each give 10 × 8 × 4 = 320 floats.
                val w = brushConfig.state.preset.bristleCount
                val hRes = brushConfig.state.preset.verticesPerBristle
                val data = mutableListOf<Float>()
                for (i in 0 until (w * hRes * 4)) {
                    data.add(Random.nextFloat())
                }
                val placeholderTexture = textureManager.placeholderTexture
                // The previous placeholder texture is deleted before a new one is generated, so
                // repeated settings changes do not pile up GL textures; on the first build the
                // array is empty and nothing is deleted.
                if (placeholderTexture.isNotEmpty()) GLES20.glDeleteTextures(1, placeholderTexture, 0)
                val minFilter = GLES20.GL_LINEAR
                val magFilter = GLES20.GL_LINEAR
                val texs = IntArray(1)
                GLES20.glGenTextures(1, texs, 0)
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texs[0])
                // GL reads the data from a direct buffer in native byte order, at 4 bytes per
                // float. The position is reset to 0 after put() so the upload starts from the
                // first float.
                val bb = ByteBuffer.allocateDirect(data.size * 4)
                bb.order(ByteOrder.nativeOrder())
                val fb = bb.asFloatBuffer()
                fb.put(data.toFloatArray())
                fb.position(0)
                GLES20.glTexImage2D(
                    GLES20.GL_TEXTURE_2D, 0, GLES30.GL_RGBA32F, w, hRes, 0,
                    GLES20.GL_RGBA, GLES20.GL_FLOAT, fb
                )
                // Clamping keeps linear sampling at the texture border from wrapping to the
                // opposite edge.
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, minFilter)
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, magFilter)
                // Unbinding leaves no texture bound on the active unit for later passes.
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
                textureManager.placeholderTexture = texs

                // Returns texel-centre coordinates. With 10 bristles, x = 0 gives u = 0.05 and x =
                // 9 gives 0.95, so linear filtering at a vertex reads exactly one texel.
                fun getUV(x: Int, y: Int): Pair<Float, Float> {
                    val u = (x + 0.5f) / brushConfig.state.preset.bristleCount
                    val v = (y + 0.5f) / brushConfig.state.preset.verticesPerBristle
                    return u to v
                }

                // One (u, v) pair per bristle vertex, in bristle-major order with x outer and y
                // inner. Vertex index is therefore y + verticesPerBristle × x, which the
                // line-index buffer below relies on.
                val vertices = mutableListOf<Float>()
                for (x in 0 until brushConfig.state.preset.bristleCount) {
                    for (y in 0 until brushConfig.state.preset.verticesPerBristle) {
                        val (u, v) = getUV(x, y)
                        vertices.add(u); vertices.add(v)
                    }
                }
                if (brushConfig.emptyBuffer.isNotEmpty()) GLES20.glDeleteBuffers(1, brushConfig.emptyBuffer, 0)
                brushConfig.emptyBuffer = createVertexBuffer(vertices.toFloatArray())
                // pendingFrames restarts at the preset's splatsPerSegment on every rebuild.
                brushConfig.pendingFrames = brushConfig.state.preset.splatsPerSegment
                // One quad buffer and index buffer per possible splat count along a segment
                for (splatsPerSegment in 1..brushConfig.state.preset.splatsPerSegment) {
                    // For a count n, each segment between consecutive vertices of a bristle gets n
                    // splats at fractions (splat + 0.5) / n of the way along. For n = 2 the
                    // offsets are 0.25 and 0.75. vOffset then lies between the texel centres of
                    // vertex y and vertex y + 1.
                    val positions = mutableListOf<Float>()
                    val indices = mutableListOf<UShort>()
                    var indexCounter: UShort = 0u
                    for (x in 0 until brushConfig.state.preset.bristleCount) {
                        for (y in 0 until brushConfig.state.preset.verticesPerBristle - 1) {
                            for (splat in 0 until splatsPerSegment) {
                                val offset = (splat + 0.5f) / splatsPerSegment
                                val u = (x + 0.5f) / brushConfig.state.preset.bristleCount
                                val vOffset = (y + 0.5f + offset) / brushConfig.state.preset.verticesPerBristle
                                // Each splat is a quad of four vertices that share the same (u,
                                // v), with corners (−1,−1), (1,−1), (1,1) and (−1,1). The four
                                // floats per vertex match the size-4 a_splatCoordinates attribute
                                // pointer used in the velocity pass.
                                positions.add(u);
                                positions.add(vOffset);
                                positions.add(-1f);
                                positions.add(-1f)
                                positions.add(u);
                                positions.add(vOffset);
                                positions.add(1f);
                                positions.add(-1f)
                                positions.add(u);
                                positions.add(vOffset);
                                positions.add(1f);
                                positions.add(1f)
                                positions.add(u);
                                positions.add(vOffset);
                                positions.add(-1f);
                                positions.add(1f)
                                // Two triangles per quad, (0,1,2) and (2,3,0), give 6 indices per
                                // 4 vertices. Indices are unsigned shorts, so a buffer must hold
                                // at most 65536 vertices: 100 bristles × 15 segments × 4 splats ×
                                // 4 vertices = 24000 fits.
                                val base = indexCounter.toInt()
                                indices.add((base + 0).toUShort()); indices.add((base + 1).toUShort())
                                indices.add((base + 2).toUShort()); indices.add(
                                    (base + 2).toUShort()
                                )
                                indices.add((base + 3).toUShort()); indices.add((base + 0).toUShort())
                                indexCounter = (base + 4).toUShort()
                            }
                        }
                    }
                    // Buffers are stored at index n directly, so the arrays need at least
                    // splatsPerSegment + 1 slots, and slot 0 is never filled here. Old GL buffers
                    // in a slot are deleted before the slot is replaced.
                    if (brushConfig.bufferSetA[splatsPerSegment].isNotEmpty()) GLES20.glDeleteBuffers(
                        1, brushConfig.bufferSetA[splatsPerSegment], 0
                    )
                    brushConfig.bufferSetA[splatsPerSegment] = createVertexBuffer(positions.toFloatArray())
                    if (brushConfig.bufferSetB[splatsPerSegment].isNotEmpty()) GLES20.glDeleteBuffers(
                        1, brushConfig.bufferSetB[splatsPerSegment], 0
                    )
                    brushConfig.bufferSetB[splatsPerSegment] = createIndexBuffer(indices)
                    // Holds the index count that glDrawElements uses for this n. It equals 6 ×
                    // bristleCount × (verticesPerBristle − 1) × n.
                    brushConfig.offsets[splatsPerSegment] = indices.size
                }
                // Line indices as pairs (idx, idx + 1) joining consecutive vertices of one
                // bristle. Because y stops at verticesPerBristle − 2, no pair ever spans two
                // bristles.
                val indices = mutableListOf<UShort>()
                for (x in 0 until brushConfig.state.preset.bristleCount) {
                    for (y in 0 until brushConfig.state.preset.verticesPerBristle - 1) {
                        val idx = y + brushConfig.state.preset.verticesPerBristle * x
                        indices.add(idx.toUShort()); indices.add((idx + 1).toUShort())
                    }
                }
                if (brushConfig.emptyVector.isNotEmpty()) GLES20.glDeleteBuffers(1, brushConfig.emptyVector, 0)
                brushConfig.emptyVector = createIndexBuffer(indices)
            }

            // First frame after drawing begins: resets the brush. brushScale starts at 0 when pen
            // force controls size and at 1 otherwise, and brushDepth is preset brushScale ×
            // brushScale × brushHeight, which is 0 in the pen-force case.
            if (painting.drawingStarted == false) {
                painting.drawingStarted = true
                val posX = painting.pointerX
                val posY = painting.pointerY
                brushConfig.brushScale = if (brushConfig.state.preset.primary.penForceBrushSizeIsOn) 0f else 1f
                brushConfig.brushDepth =
                    brushConfig.state.preset.brushScale * brushConfig.brushScale * brushConfig.state.preset.brushHeight
                // The last position is seeded with the current pointer, so the first stroke update
                // measures no jump from a stale point.
                brushConfig.lastX = posX
                brushConfig.lastY = posY
                // Every bristle position and velocity texture is cleared, so the new stroke starts
                // without motion left over from earlier strokes.
                textureManager.clearTextures(
                    arrayOf(
                        textureManager.brushVelocitiesTexture,
                        textureManager.brushPreviousVelocitiesTexture
                    ) + textureManager.brushPositionsTexture + textureManager.brushPreviousPositionsTexture + textureManager.brushProjectedPositionsTexture + textureManager.brushProjectedPositionsTempTexture
                )
                // The distance history is refilled with nPreviousSpeeds zeros. Speed-based values
                // therefore start at rest rather than carrying over from the last stroke.
                brushConfig.recentDistances = ArrayList()
                for (el in 0 until brushConfig.state.preset.nPreviousSpeeds) brushConfig.recentDistances.add(0f)
                brushConfig.renderBristles(textureManager.brushPositionsTexture, brushConfig.state.preset.verticesPerBristle)
            }
            val fluidRenderer = painting.fluidRenderer
            val splatAreas = fluidRenderer.splatAreas
            if (painting.isPainting) {
                brushConfig.updateStroke(painting.pointerX, painting.pointerY, painting.pressure)
                val prs = painting.pressure
                val buffers = fluidRenderer.buffers
                // The splat half-size is ceil(brushScale × 2.1) + ceil(max recent distance × 0.7).
                // With brushScale 10 and a max distance of 5: 21 + ceil(3.5) = 25, giving a
                // diameter of 50 that starts at lastX − 25, lastY − 25. max() throws on an empty
                // list, so recentDistances must hold at least one entry.
                val maxDistance = ceil(fluidRenderer.state.preset.brushScale * 2.1f)
                val velScale = ceil(buffers.recentDistances.max() * 0.7f)
                val splat = maxDistance + velScale
                val splatDiameter = (splat.roundToInt() * 2)
                val splatStartX = (buffers.lastX - splat).roundToInt()
                val splatStartY = (buffers.lastY - splat).roundToInt()
                val startArea = Rectangle(splatStartX, splatStartY, splatDiameter, splatDiameter)
                // The new area goes to the front, tagged with the current frameCount; the expiry
                // loop after the simulation removes it once it is older than framesToSimulate
                // frames.
                splatAreas.add(0, SplatArea(startArea, fluidRenderer.frameCount))
                val dirtyArea: Rectangle = fluidRenderer.computeDirtyArea()
                // The depletion result is truncated by toInt and selects which bufferSetA,
                // bufferSetB and offsets slot the velocity pass draws. It must land on a slot
                // filled during the settings rebuild (1..splatsPerSegment).
                fluidRenderer.bufferIndex =
                    fluidRenderer.state.depletionFunction(buffers.pendingFrames, buffers.averageDistance()).toInt()
                // In pencil mode the splat uses the preset's secondary settings and functions;
                // otherwise it uses the primary ones.
                val usePencil = fluidRenderer.state.preset.useAsPencil
                val splatParams =
                    FluidRenderer.computeSplat(prs, fluidRenderer.scale, fluidRenderer.properties, fluidRenderer.state.medium, fluidRenderer.state.preset.splatVelocityScale, if (usePencil) fluidRenderer.state.preset.secondary else fluidRenderer.state.preset.primary, if (usePencil) fluidRenderer.state.secondaryFunctions else fluidRenderer.state.primaryFunctions)
                FluidRenderer.restoreGlState()
                val splatRadius = splatParams.splatRadius
                val splatColor = splatParams.color
                val zThreshold = splatParams.zThreshold
                fluidRenderer.drawSplat(dirtyArea, splatRadius, splatColor, zThreshold)
                // Velocity splat pass: draws the bristle quads into properties.velocity[0],
                // limited to the dirty area by viewport and scissor. The blend adds source RGB to
                // destination RGB (ONE, ONE), while alpha factors ZERO, ZERO leave the written
                // alpha at 0.
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fluidRenderer.framebuffer[0])
                GLES20.glUseProgram(fluidRenderer.velocitySplatProgram)
                GLES20.glViewport(dirtyArea.left, dirtyArea.bottom, dirtyArea.width, dirtyArea.height)
                GLES20.glEnable(GLES20.GL_SCISSOR_TEST)
                GLES20.glScissor(dirtyArea.left, dirtyArea.bottom, dirtyArea.width, dirtyArea.height)
                val enable = GLES20.GL_BLEND
                GLES20.glEnable(enable)
                GLES20.glBlendEquation(GLES20.GL_FUNC_ADD)
                GLES20.glBlendFuncSeparate(
                    GLES20.GL_ONE, GLES20.GL_ONE, GLES20.GL_ZERO, GLES20.GL_ZERO
                )
                // Locations are looked up by name on every frame. A name the program lacks returns
                // −1, and GL ignores uniform calls made with that location.
                val u_paintingDimensions =
                    GLES20.glGetUniformLocation(fluidRenderer.velocitySplatProgram, "u_paintingDimensions")
                val u_paintingPosition =
                    GLES20.glGetUniformLocation(fluidRenderer.velocitySplatProgram, "u_paintingPosition")

                val u_splatRadius =
                    GLES20.glGetUniformLocation(fluidRenderer.velocitySplatProgram, "u_splatRadius")
                val u_zThreshold =
                    GLES20.glGetUniformLocation(fluidRenderer.velocitySplatProgram, "u_zThreshold")
                val u_positionsTexture_x =
                    GLES20.glGetUniformLocation(fluidRenderer.velocitySplatProgram, "u_positionsTexture_x")
                val u_positionsTexture_y =
                    GLES20.glGetUniformLocation(fluidRenderer.velocitySplatProgram, "u_positionsTexture_y")
                val u_positionsTexture_z =
                    GLES20.glGetUniformLocation(fluidRenderer.velocitySplatProgram, "u_positionsTexture_z")
                val u_previousPositionsTexture_x =
                    GLES20.glGetUniformLocation(fluidRenderer.velocitySplatProgram, "u_previousPositionsTexture_x")
                val u_previousPositionsTexture_y =
                    GLES20.glGetUniformLocation(fluidRenderer.velocitySplatProgram, "u_previousPositionsTexture_y")
                val u_previousPositionsTexture_z =
                    GLES20.glGetUniformLocation(fluidRenderer.velocitySplatProgram, "u_previousPositionsTexture_z")
                val u_velocityScale =
                    GLES20.glGetUniformLocation(fluidRenderer.velocitySplatProgram, "u_velocityScale")
                val u_velocitiesTexture =
                    GLES20.glGetUniformLocation(fluidRenderer.velocitySplatProgram, "u_velocitiesTexture")
                val u_previousVelocitiesTexture = GLES20.glGetUniformLocation(
                    fluidRenderer.velocitySplatProgram, "u_previousVelocitiesTexture"
                )
                val splatCoordsAttribute = GLES20.glGetAttribLocation(
                    fluidRenderer.velocitySplatProgram, "a_splatCoordinates"
                )

                // The shader receives the dirty area's size and its lower-left origin, matching
                // the viewport set above.
                GLES20.glUniform2f(
                    u_paintingDimensions, dirtyArea.width.toFloat(), dirtyArea.height.toFloat()
                )
                GLES20.glUniform2f(
                    u_paintingPosition, dirtyArea.left.toFloat(), dirtyArea.bottom.toFloat()
                )
                GLES20.glUniform1f(u_splatRadius, splatRadius)
                GLES20.glUniform1f(u_zThreshold, zThreshold)
                GLES20.glUniform1f(u_velocityScale, splatParams.splatVelocityScale)
                // Texture units: positions x, y and z on 0–2, previous positions on 3–5,
                // velocities on 6 and previous velocities on 7. Each sampler uniform receives its
                // unit number.
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
                GLES20.glBindTexture(
                    GLES20.GL_TEXTURE_2D,
                    fluidRenderer.surface.brushPositionsTexture[0][0]
                ) // u_positionsTexture
                GLES20.glUniform1i(u_positionsTexture_x, 0)
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + 1)
                GLES20.glBindTexture(
                    GLES20.GL_TEXTURE_2D,
                    fluidRenderer.surface.brushPositionsTexture[1][0]
                ) // u_positionsTexture
                GLES20.glUniform1i(u_positionsTexture_y, 1)
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + 2)
                GLES20.glBindTexture(
                    GLES20.GL_TEXTURE_2D,
                    fluidRenderer.surface.brushPositionsTexture[2][0]
                ) // u_positionsTexture
                GLES20.glUniform1i(u_positionsTexture_z, 2)
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + 3)
                GLES20.glBindTexture(
                    GLES20.GL_TEXTURE_2D,
                    fluidRenderer.surface.brushPreviousPositionsTexture[0][0]
                ) // u_previousPositionsTexture
                GLES20.glUniform1i(u_previousPositionsTexture_x, 3)
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + 4)
                GLES20.glBindTexture(
                    GLES20.GL_TEXTURE_2D,
                    fluidRenderer.surface.brushPreviousPositionsTexture[1][0]
                ) // u_previousPositionsTexture
                GLES20.glUniform1i(u_previousPositionsTexture_y, 4)
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + 5)
                GLES20.glBindTexture(
                    GLES20.GL_TEXTURE_2D,
                    fluidRenderer.surface.brushPreviousPositionsTexture[2][0]
                ) // u_previousPositionsTexture
                GLES20.glUniform1i(u_previousPositionsTexture_z, 5)
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + 6)
                GLES20.glBindTexture(
                    GLES20.GL_TEXTURE_2D,
                    fluidRenderer.surface.brushVelocitiesTexture[0]
                ) // u_velocitiesTexture
                GLES20.glUniform1i(u_velocitiesTexture, 6)
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + 7)
                GLES20.glBindTexture(
                    GLES20.GL_TEXTURE_2D,
                    fluidRenderer.surface.brushPreviousVelocitiesTexture[0]
                ) // u_previousVelocitiesTexture
                GLES20.glUniform1i(u_previousVelocitiesTexture, 7)
                // The slot chosen by bufferIndex supplies the quad vertices, the triangle indices
                // and, below, the index count.
                GLES20.glBindBuffer(
                    GLES20.GL_ARRAY_BUFFER, buffers.bufferSetA[fluidRenderer.bufferIndex][0]
                )
                GLES20.glVertexAttribPointer(
                    splatCoordsAttribute, 4, GLES20.GL_FLOAT, false, 0, 0
                )
                GLES20.glEnableVertexAttribArray(splatCoordsAttribute)
                GLES20.glBindBuffer(
                    GLES20.GL_ELEMENT_ARRAY_BUFFER, buffers.bufferSetB[fluidRenderer.bufferIndex][0]
                )
                // The velocity texture is attached as the colour target after the framebuffer is
                // bound, so additive blending accumulates into the existing velocity.
                GLES20.glFramebufferTexture2D(
                    GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                    GLES20.GL_TEXTURE_2D, fluidRenderer.properties.velocity[0], 0
                )
                GLES20.glDrawElements(
                    GLES20.GL_TRIANGLES,
                    buffers.offsets[fluidRenderer.bufferIndex],
                    GLES20.GL_UNSIGNED_SHORT, 0
                )
                FluidRenderer.restoreGlState()
                // Second splat, drawn on fluidImpl over the same dirty area. Secondary settings
                // are chosen when useAsBrush is set. The colour array is copied before channel 2
                // is overwritten: pencil sets it to 1, brush to 0, and brush wins when both flags
                // are set because its check runs last.
                val pressure = painting.pressure
                val fluidImpl = painting.fluidImpl
                val oldState = fluidImpl.state
                fluidImpl.bufferIndex =
                    fluidImpl.state.depletionFunction(fluidImpl.brushRenderer.pendingFrames, fluidImpl.brushRenderer.averageDistance()).toInt()
                val useBrush = fluidImpl.state.preset.useAsBrush
                val implSplat = FluidRenderer.computeSplat(
                    pressure,
                    fluidImpl.scale,
                    fluidImpl.properties,
                    fluidImpl.state.medium,
                    fluidImpl.state.preset.splatVelocityScale,
                    if (useBrush) fluidImpl.state.preset.secondary else fluidImpl.state.preset.primary,
                    if (useBrush) fluidImpl.state.secondaryFunctions else fluidImpl.state.primaryFunctions,
                )
                val implColor = implSplat.color.copyOf()
                if (oldState.preset.useAsPencil) implColor[2] = 1f
                if (oldState.preset.useAsBrush) implColor[2] = 0f
                FluidRenderer.restoreGlState()
                fluidImpl.drawSplat(
                    dirtyArea, implSplat.splatRadius, implColor, implSplat.zThreshold
                )
            }
            // While splat areas remain, the velocity field is projected and advected over the
            // dirty area, and that area becomes the result; otherwise dirty is null. The stages
            // are divergence, Jacobi pressure solve, gradient subtraction, dye advection and
            // velocity advection.
            var dirty = if (splatAreas.isNotEmpty()) {
                val dirtyArea: Rectangle = fluidRenderer.computeDirtyArea()
                val framebuffer = fluidRenderer.framebuffer
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer[0])
                GLES20.glUseProgram(fluidRenderer.divergenceProgram)
                GLES20.glViewport(
                    dirtyArea.left, dirtyArea.bottom, dirtyArea.width, dirtyArea.height
                )
                GLES20.glEnable(GLES20.GL_SCISSOR_TEST)
                GLES20.glScissor(
                    dirtyArea.left, dirtyArea.bottom, dirtyArea.width, dirtyArea.height
                )
                // u_resolution gets the full surface size even though drawing is confined to the
                // dirty area, so texel steps stay relative to the whole texture.
                val u_resolution6 =
                    GLES20.glGetUniformLocation(fluidRenderer.divergenceProgram, "u_resolution")
                val u_velocityTexture6 =
                    GLES20.glGetUniformLocation(fluidRenderer.divergenceProgram, "u_velocityTexture")
                GLES20.glUniform2f(
                    u_resolution6, fluidRenderer.surface.width.toFloat(),
                    fluidRenderer.surface.height.toFloat()
                )
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, fluidRenderer.properties.velocity[0])
                GLES20.glUniform1i(u_velocityTexture6, 0)
                GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, fluidRenderer.quadVertexBuffer[0])
                val a_position6 =
                    GLES20.glGetAttribLocation(fluidRenderer.divergenceProgram, "a_position")
                GLES20.glEnableVertexAttribArray(a_position6)
                GLES20.glVertexAttribPointer(a_position6, 2, GLES20.GL_FLOAT, false, 0, 0)
                GLES20.glFramebufferTexture2D(
                    GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                    GLES20.GL_TEXTURE_2D, fluidRenderer.properties.divergence[0], 0
                )
                // A four-vertex triangle strip covers the viewport, and the scissor limits the
                // writes to the dirty area.
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
                FluidRenderer.restoreGlState()
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer[0])
                GLES20.glUseProgram(fluidRenderer.jacobiProgram)
                GLES20.glViewport(
                    dirtyArea.left, dirtyArea.bottom, dirtyArea.width, dirtyArea.height
                )
                GLES20.glEnable(GLES20.GL_SCISSOR_TEST)
                GLES20.glScissor(
                    dirtyArea.left, dirtyArea.bottom, dirtyArea.width, dirtyArea.height
                )
                val u_resolution5 =
                    GLES20.glGetUniformLocation(fluidRenderer.jacobiProgram, "u_resolution")
                val u_divergenceTexture5 =
                    GLES20.glGetUniformLocation(fluidRenderer.jacobiProgram, "u_divergenceTexture")
                val u_pressureTexture5 =
                    GLES20.glGetUniformLocation(fluidRenderer.jacobiProgram, "u_pressureTexture")
                GLES20.glUniform2f(
                    u_resolution5, fluidRenderer.surface.width.toFloat(),
                    fluidRenderer.surface.height.toFloat()
                )
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, fluidRenderer.properties.divergence[0])
                GLES20.glUniform1i(u_divergenceTexture5, 0)
                GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, fluidRenderer.quadVertexBuffer[0])
                val a_position5 =
                    GLES20.glGetAttribLocation(fluidRenderer.jacobiProgram, "a_position")
                GLES20.glEnableVertexAttribArray(a_position5)
                GLES20.glVertexAttribPointer(a_position5, 2, GLES20.GL_FLOAT, false, 0, 0)
                GLES20.glFramebufferTexture2D(
                    GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                    GLES20.GL_TEXTURE_2D, fluidRenderer.properties.pressure[0], 0
                )
                // The clear respects the enabled scissor, so only the dirty area of pressure is
                // zeroed before the solve starts from zero.
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
                // Each iteration reads pressure on unit 1, with divergence fixed on unit 0, writes
                // into pressureTemp, then swaps so pressure holds the newest estimate. The
                // attachment is redone every time because the swap exchanges the handles. Zero
                // iterations leave pressure at its cleared value.
                for (el in 0 until fluidRenderer.state.preset.pressureJacobiIterations) {
                    GLES20.glFramebufferTexture2D(
                        GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                        GLES20.GL_TEXTURE_2D, fluidRenderer.properties.pressureTemp[0], 0
                    )
                    GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + 1)
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, fluidRenderer.properties.pressure[0])
                    GLES20.glUniform1i(u_pressureTexture5, 1)
                    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
                    CanvasRenderer.swapTextures(fluidRenderer.properties.pressure, fluidRenderer.properties.pressureTemp)
                }
                FluidRenderer.restoreGlState()
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer[0])
                GLES20.glUseProgram(fluidRenderer.subtractProgram)
                GLES20.glViewport(
                    dirtyArea.left, dirtyArea.bottom, dirtyArea.width, dirtyArea.height
                )
                GLES20.glEnable(GLES20.GL_SCISSOR_TEST)
                GLES20.glScissor(
                    dirtyArea.left, dirtyArea.bottom, dirtyArea.width, dirtyArea.height
                )
                val u_resolution4 =
                    GLES20.glGetUniformLocation(fluidRenderer.subtractProgram, "u_resolution")
                val u_pressureTexture4 =
                    GLES20.glGetUniformLocation(fluidRenderer.subtractProgram, "u_pressureTexture")
                val u_velocityTexture4 =
                    GLES20.glGetUniformLocation(fluidRenderer.subtractProgram, "u_velocityTexture")
                GLES20.glUniform2f(
                    u_resolution4, fluidRenderer.surface.width.toFloat(),
                    fluidRenderer.surface.height.toFloat()
                )
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
                // The subtract pass reads pressure on unit 0 and velocity on unit 1 and writes
                // velocityTemp; the swap that follows makes velocity hold the projected field.
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, fluidRenderer.properties.pressure[0])
                GLES20.glUniform1i(u_pressureTexture4, 0)
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + 1)
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, fluidRenderer.properties.velocity[0])
                GLES20.glUniform1i(u_velocityTexture4, 1)
                GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, fluidRenderer.quadVertexBuffer[0])
                val a_position4 =
                    GLES20.glGetAttribLocation(fluidRenderer.subtractProgram, "a_position")
                GLES20.glEnableVertexAttribArray(a_position4)
                GLES20.glVertexAttribPointer(a_position4, 2, GLES20.GL_FLOAT, false, 0, 0)
                GLES20.glFramebufferTexture2D(
                    GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                    GLES20.GL_TEXTURE_2D, fluidRenderer.properties.velocityTemp[0], 0
                )
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
                CanvasRenderer.swapTextures(fluidRenderer.properties.velocity, fluidRenderer.properties.velocityTemp)
                FluidRenderer.restoreGlState()
                // With fluidity on, dye is advected by the velocity with dissipation 1.0 into
                // targetDye, and a swap makes sourceDye hold the result. With fluidity off,
                // blitTexture is called with sourceDye then targetDye and no swap follows.
                if (fluidRenderer.state.preset.fluidityIsOn) {
                    fluidRenderer.advect(
                        fluidRenderer.properties.velocity,
                        fluidRenderer.properties.sourceDye,
                        fluidRenderer.properties.targetDye,
                        fluidRenderer.properties.timeStep,
                        1.0f,
                        dirtyArea
                    )
                    CanvasRenderer.swapTextures(fluidRenderer.properties.sourceDye, fluidRenderer.properties.targetDye)
                } else {
                    fluidRenderer.surface.blitTexture(
                        fluidRenderer.surface.width, fluidRenderer.surface.height,
                        fluidRenderer.properties.sourceDye, fluidRenderer.properties.targetDye
                    )
                }
                // Velocity is advected by itself into velocityTemp using the preset dissipation,
                // then swapped back into velocity.
                fluidRenderer.advect(
                    fluidRenderer.properties.velocity, fluidRenderer.properties.velocity,
                    fluidRenderer.properties.velocityTemp, fluidRenderer.properties.timeStep,
                    fluidRenderer.properties.dissipation, dirtyArea
                )
                CanvasRenderer.swapTextures(
                    fluidRenderer.properties.velocity,
                    fluidRenderer.properties.velocityTemp
                )

                // The loop walks backwards so removeAt does not shift entries not yet checked.
                // With framesToSimulate 30, an area tagged at frame 5 is dropped once frameCount
                // reaches 36, since 36 − 5 = 31 > 30.
                fluidRenderer.frameCount++
                for (i in splatAreas.indices.reversed()) {
                    if (fluidRenderer.frameCount - splatAreas[i].frameNumber > fluidRenderer.state.preset.framesToSimulate) {
                        splatAreas.removeAt(i)
                    }
                }
                // Once no areas remain, both velocity textures are cleared, frameCount is reset to
                // 0 and scale to 1, so the next stroke starts from still fluid.
                if (splatAreas.isEmpty()) {
                    fluidRenderer.surface.clearTextures(
                        arrayOf(fluidRenderer.properties.velocity, fluidRenderer.properties.velocityTemp)
                    )
                    fluidRenderer.frameCount = 0
                    fluidRenderer.scale = 1f
                }
                dirtyArea
            } else null
            val renderer = painting.textureManager
            // Overlays are refreshed over the simulated area, or over the whole texture when only
            // needsRedraw is set.
            if (dirty != null || painting.needsRedraw) {
                val refreshArea = dirty ?: Rectangle(0, 0, renderer.width, renderer.height)
                painting.splatOverlay.refresh(refreshArea)
                painting.fluidOverlay.refresh(refreshArea)
                painting.brushOverlay.refresh(refreshArea)
            }
            val outputTexture = renderer.brdfTexture
            val outputShader = painting.outputShader
            // Final pass to the default framebuffer with depth, blend and scissor disabled. The
            // screen is cleared to the canvas background colour at alpha 0, and the clear colour
            // is then reset to zero so later clears are not tinted.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
            GLES20.glUseProgram(outputShader.program)
            GLES20.glDisable(GLES20.GL_DEPTH_TEST)
            GLES20.glDisable(GLES20.GL_BLEND)
            GLES20.glDisable(GLES20.GL_SCISSOR_TEST)
            val background = android.graphics.Color.valueOf(BackgroundColors.canvas)
            GLES20.glClearColor(background.red(), background.green(), background.blue(), 0f)
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)
            GLES20.glClearColor(0f, 0f, 0f, 0f)
            // The output is drawn into the viewport rectangle held by the output shader's owner,
            // not the full surface.
            val bounds = outputShader.owner.viewport
            GLES20.glViewport(
                bounds.left, bounds.top, bounds.width, bounds.height
            )
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
            GLES20.glBindTexture(
                GLES20.GL_TEXTURE_2D,
                outputTexture[0]
            )
            // u_input samples the output texture bound on unit 0.
            GLES20.glUniform1i(
                GLES20.glGetUniformLocation(
                    outputShader.program, "u_input"
                ), 0
            )
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, outputShader.quadVertexBuffer[0])
            val positionAttribute = GLES20.glGetAttribLocation(
                outputShader.program, "a_position"
            )
            GLES20.glEnableVertexAttribArray(positionAttribute)
            GLES20.glVertexAttribPointer(positionAttribute, 2, GLES20.GL_FLOAT, false, 0, 0)
            //Copy output texture to the screen
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0)
            // needsRedraw is cleared only on frames that reached the draw path, so a pending
            // redraw survives paused or not-ready frames.
            painting.needsRedraw = false
        }
        // fps is 1000 divided by the milliseconds since the previous frame: a 16 ms gap gives
        // 62.5. The division is done in Double, so a 0 ms gap yields Infinity rather than an
        // exception.
        controller.fps = 1000.0 / (SystemClock.elapsedRealtime() - controller.lastFrameTime)
        controller.lastFrameTime = SystemClock.elapsedRealtime()
    }

    /**
     * The GL viewport is set to the full surface even when no session exists yet.
     */
    override fun onSurfaceChanged(unused: GL10, width: Int, height: Int) {
        GLES20.glViewport(0, 0, width, height)
        val controller = session ?: return
        val viewport = controller.viewport
        // View sizes are capped at 4096. baseSize is 0.9 × the smaller of viewWidth / gridWidth
        // and viewHeight / gridHeight. For a 1080 × 1920 view and a 1024 × 724 grid: 0.9 ×
        // min(1.055, 2.652) ≈ 0.949.
        viewport.viewWidth = min(width, 4096).toFloat()
        viewport.viewHeight = min(height, 4096).toFloat()
        viewport.baseSize = min(
            0.9f * (viewport.viewWidth - 0f) / viewport.gridWidth,
            0.9f * (viewport.viewHeight - 0f) / viewport.gridHeight
        )

        // zoom = 2·log2(2 / baseSize), e.g. 2·log2(2.107) ≈ 2.15 for baseSize 0.949. strokeSpacing
        // = 2·log2(min(0.3, baseSize) / baseSize), which is 0 when baseSize ≤ 0.3 and about −3.32
        // at 0.949.
        viewport.zoom = 2f * log2(2f / viewport.baseSize)
        viewport.strokeSpacing =
            2f * log2(min(0.3f, viewport.baseSize) / viewport.baseSize)
        viewport.offset = floatArrayOf(0f, 0f)
        viewport.updateCenter()
        viewport.updateViewport()

        // The viewport is recentred a second time after its pressure is reset to 0.
        viewport.pressure = 0f
        viewport.updateCenter()
        viewport.offset = floatArrayOf(0f, -0f)
        viewport.updateViewport()
        // Marks the controller ready, then pushes the held brushState so updates made before the
        // session existed reach it.
        controller.ready = true
        controller.updateState(brushState)
    }

    /**
     * Builds a fresh controller every time the surface is created, replacing any previous session.
     */
    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        val paintingId = savedPaintingId
        // Saved layers are only used when every layer file is present
        val savedLayers = paintingId?.let {
            // Both casts must hold. The constructor takes a PaintingRepositoryImpl, but a
            // directoryManager that is not a PaintingFileStore throws ClassCastException.
            val repositoryImpl = (settings as PaintingRepositoryImpl)
            val dataStore = repositoryImpl.directoryManager as PaintingFileStore
            val paintingDir = dataStore.directory(it)
            // Fifteen layer files are expected, named by fileNameFactory from "1" to "15". A
            // missing directory or any missing file makes savedLayers null, so the controller gets
            // either all fifteen files or none.
            if (paintingDir.exists()) {
                (0 until 15).map { layerNumber ->
                    dataStore.file(
                        paintingId, repositoryImpl.fileNameFactory.format((layerNumber + 1).toString())
                    )
                }
            } else null
        }?.takeIf { list ->
            list.none { !it.exists() }
        }
        // This local settings shadows the repository property, which is why the controller
        // receives the repository as this.settings.
        val settings = CanvasSize(
            viewWidth, viewHeight,
        )
        val controller = PaintingController(
            measures,
            context,
            settings,
            canvasType,
            this.settings,
            savedLayers,
        ) { onFrameReady?.invoke() }
        session = controller

        // The canvas's centimetre sizes are truncated to Int, and the longer side gets 1024 cells.
        // A 30 × 40 cm canvas gives aspect 1.333: gridWidth floor(0.75 × 1024) = 768 and
        // gridHeight 1024. A 40 × 30 cm canvas gives 1024 × 768.
        val canvasWidth = controller.canvasSize.getWidth(UnitOfMeasure.CM).toInt()
        val aspectRatio = controller.canvasSize.getHeight(UnitOfMeasure.CM).toInt() * 1f / canvasWidth
        val maxRatio = max(1f, aspectRatio)
        val gridWidth = floor(1f / maxRatio * 1024f).toInt()
        val gridHeight = floor(aspectRatio / maxRatio * 1024f).toInt()
        // Order matters here: viewport and textureManager are assigned before Painting and
        // PointSampler are built from them. The pointer handlers are attached to the viewport
        // before the controller is marked ready.
        controller.apply {
            viewport = BrushStroke(
                gridWidth, gridHeight
            )
            textureManager = CanvasRenderer(
                gridWidth,
                gridHeight,
                canvasType,
                files,
                context,
            )
            painting = Painting(
                viewport,
                textureManager,
                measures,
                context,
            )
            sampler = PointSampler(
                textureManager, paintingRepository
            )
            viewport.brushListener = PointDownHandler(this)
            viewport.pencilListener = PointMoveHandler(this)
            viewport.onStrokeEnd = PointUpHandler(this)
            ready = true
        }
        // FpsLogTask runs once a second after a one-second delay; any timer left from an earlier
        // surface is cancelled first.
        fpsTimer?.cancel()
        fpsTimer = Timer().also { it.schedule(FpsLogTask(controller), 1000L, 1000L) }
    }
}
