/*
 * Drives PaintingRenderer directly, without a view, to check how the engine is set up from its
 * assets, maps touches to canvas cells under zoom and pan, dries paint and reads layers back.
 * setUp builds the renderer from EngineAssets and a TestApp data layer with a 30 by 40 cm canvas
 * and a brush state. start plays the surface's created and changed calls at 1080 by 1920 pixels,
 * and touch runs an input task and draws one frame. GlRecorder stands in for GLES20, so the clears
 * and reads reaching textures and framebuffers can be asserted.
 */
package app.painting

import android.content.Context
import app.input.CanvasPoint
import brush.PaintState
import com.prirelia.data.adapters.IntBooleanAdapter
import com.prirelia.painting.presentation.component.glsurface.TouchDownTask
import com.prirelia.painting.presentation.component.glsurface.TouchMoveTask
import com.prirelia.painting.presentation.component.glsurface.TouchUpTask
import com.prirelia.painting.rendering.Measures
import com.prirelia.painting.rendering.Preset
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import config.PaintingConfig
import data.TestApp
import java.lang.reflect.Proxy
import javax.microedition.khronos.opengles.GL10
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import presets.PresetType

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GlRecorder::class])
class PaintingEngineTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val dataLayer = TestApp()
    private val files = dataLayer.fileStore
    /**
     * Answers every call with null; the GL work the tests observe goes through the shadowed GLES20
     * statics instead.
     */
    private val gl = Proxy.newProxyInstance(GL10::class.java.classLoader, arrayOf(GL10::class.java)) { _, _, _ -> null } as GL10
    private lateinit var renderer: PaintingRenderer

    @Before
    fun setUp() {
        val assets = EngineAssets(context)
        GlRecorder.cleared.clear()
        GlRecorder.readFramebuffers.clear()
        renderer = assets.renderer(dataLayer)
        // Centimetres of the canvas, not pixels; the surface's pixels come from onSurfaceChanged.
        renderer.viewWidth = 30
        renderer.viewHeight = 40
        // The view model's brush state for a sable brush: it steps through every splat count.
        renderer.updateState {
            PaintState.copy(it, it.medium, assets.presets[PresetType.SOBOL_M], "E112", app.painting.async.IdentityStepFunction.instance, it.primaryFunctions, it.secondaryFunctions, 2047)
        }
    }

    @After
    fun tearDown() = dataLayer.close()

    private fun start() {
        // Created first builds renderer.session; changed then fits the viewport to the surface.
        renderer.onSurfaceCreated(gl, null)
        renderer.onSurfaceChanged(gl, 1080, 1920)
    }

    private fun touch(task: Runnable) {
        task.run()
        // A frame follows each task so work the renderer defers to drawing is done before the
        // assertions.
        renderer.onDrawFrame(gl)
    }

    private fun assertBounds(vararg expected: Int) {
        // Left, top, width and height of the canvas in surface pixels; they go negative or past
        // the surface when zoomed.
        val bounds = renderer.session!!.viewport.viewport
        assertEquals(expected.toList(), listOf(bounds.left, bounds.top, bounds.width, bounds.height))
    }

    // Two fingers spread from 200 to 400 px apart and move 100 px right: zoom in to the cap, pan.
    private fun zoomAndPan() {
        touch(TouchMoveTask(renderer, arrayListOf(CanvasPoint(440f, 960f), CanvasPoint(640f, 960f)), 1f, 1))
        // Spacing doubles, but the width stops at 1536, two pixels per cell, rather than reaching
        // 1944.
        touch(TouchMoveTask(renderer, arrayListOf(CanvasPoint(440f, 960f), CanvasPoint(840f, 960f)), 1f, 1))
        touch(TouchUpTask(renderer, arrayListOf(), 1f, 1))
    }

    @Test
    fun surfaceCreatedSetsUpTheEngineFromTheAssets() {
        start()
        val controller = renderer.session!!
        // 30 by 40 cm: the longer side gets 1024 cells.
        assertEquals(768, controller.textureManager.width)
        assertEquals(1024, controller.textureManager.height)
        assertTrue(controller.ready)
        assertTrue(controller.painting.readyForDrawing)
        assertEquals("E112", controller.painting.fluidRenderer.state.paintId)
        // The canvas fills 90% of the narrower side, centred.
        assertBounds(54, 312, 972, 1296)
    }

    @Test
    fun surfaceCreatedLoadsAPaintingsFifteenSavedLayersOnlyWhenAllExist() {
        val layers = (1..15).map { files.file("p1", it.toString()) }
        layers.forEach { file -> file.parentFile!!.mkdirs(); context.assets.open("models/pencil.png").use { it.copyTo(file.outputStream()) } }
        renderer.savedPaintingId = "p1"
        start()
        assertEquals(layers, renderer.session!!.files)
        // With the fifteenth gone, a fresh start loads no layers at all rather than the fourteen
        // left.
        layers[14].delete()
        start()
        assertEquals(null, renderer.session!!.files)
    }

    @Test
    fun strokeReachesTheBrushAndFluidAtCanvasCoordinatesUnderZoomAndPan() {
        start()
        val painting = renderer.session!!.painting
        // The surface centre maps to the canvas centre: (540 − 54) / 972 × 768 = 384 and (960 −
        // 312) / 1296 × 1024 = 512.
        touch(TouchDownTask(renderer, arrayListOf(CanvasPoint(540f, 960f)), 0.5f, 0))
        assertEquals(384f, painting.brushConfig.lastX, 0.01f)
        assertEquals(512f, painting.brushConfig.lastY, 0.01f)
        touch(TouchUpTask(renderer, arrayListOf(CanvasPoint(540f, 960f)), 0.5f, 0))
        zoomAndPan()
        // Scaling 972 to 1536 about x 540 gives left 540 − 486 × 1536 / 972 = −228, and the 100 px
        // pan makes −128; likewise top 960 − 648 × 2048 / 1296 = −64.
        assertBounds(-128, -64, 1536, 2048)
        touch(TouchDownTask(renderer, arrayListOf(CanvasPoint(440f, 760f)), 0.5f, 0))
        touch(TouchMoveTask(renderer, arrayListOf(CanvasPoint(460f, 760f)), 0.5f, 0))
        // x = (460 + 128) / 2 = 294; y is counted from the canvas bottom: 1024 − (760 + 64) / 2 =
        // 612.
        assertEquals(294f, painting.brushConfig.lastX, 0.01f)
        assertEquals(612f, painting.brushConfig.lastY, 0.01f)
        assertTrue(painting.isPainting)
        // The splat rectangle is centred on the brush point, with its y also measured upward from
        // its bottom edge.
        val splat = painting.fluidRenderer.splatAreas[0].rectangle
        assertEquals(294f, splat.left + splat.width / 2f, 1f)
        assertEquals(612f, splat.bottom + splat.height / 2f, 1f)
        touch(TouchUpTask(renderer, arrayListOf(CanvasPoint(460f, 760f)), 0.5f, 0))
        assertFalse(painting.isPainting)
    }

    @Test
    fun fitToScreenRestoresTheWholeCanvas() {
        start()
        zoomAndPan()
        // A second surface change fits the whole canvas again and drops the viewport's pressure to
        // zero.
        renderer.onSurfaceChanged(gl, 1080, 1920)
        assertBounds(54, 312, 972, 1296)
        assertEquals(0f, renderer.session!!.viewport.pressure)
    }

    @Test
    fun dryAppliesThePaintAndClearsTheSplats() {
        start()
        val controller = renderer.session!!
        val painting = controller.painting
        val textures = controller.textureManager
        touch(TouchDownTask(renderer, arrayListOf(CanvasPoint(540f, 960f)), 0.5f, 0))
        touch(TouchUpTask(renderer, arrayListOf(CanvasPoint(540f, 960f)), 0.5f, 0))
        // A new colour waits for the dry; the same colour would apply at once.
        renderer.updateState { PaintState.copy(it, 0f, null, "E115", null, null, null, 0x1DFFF) }
        assertTrue(controller.stateChanged)
        assertEquals("E112", painting.fluidRenderer.state.paintId)
        // Forget setup's clears so only the dry frame's are checked.
        GlRecorder.cleared.clear()
        renderer.onDrawFrame(gl)
        assertFalse(controller.stateChanged)
        assertTrue(painting.updated)
        assertFalse(painting.applying)
        // The dry clears the brush's splat textures and the pencil helper texture.
        assertTrue(GlRecorder.cleared.containsAll(listOf(textures.splatBrushPaintTexture[0], textures.splatBrushPaintTempTexture[0], textures.splatPencilHelperTexture[0])))
        assertEquals("E115", painting.fluidRenderer.state.paintId)
        val blue = controller.measures.colors.first { it.id == "E115" }.absorption.impasto
        // Impasto rows hold three values each, so row 12 is entries 36 to 38 of the new colour's
        // list.
        assertEquals(blue.subList(36, 39), painting.paintRenderer.impastoRows[12].toList())
    }

    @Test
    fun fingersDrawOnlyPast30PixelsAndPanningKeeps40PixelsOfTheCanvasInView() {
        start()
        val painting = renderer.session!!.painting
        touch(TouchMoveTask(renderer, arrayListOf(CanvasPoint(540f, 960f)), 1f, 1))
        // 20 px from where the finger started: still under 30, so no paint.
        touch(TouchMoveTask(renderer, arrayListOf(CanvasPoint(560f, 960f)), 1f, 1))
        assertFalse(painting.isPainting)
        // 40 px now, past 30, so the stroke begins.
        touch(TouchMoveTask(renderer, arrayListOf(CanvasPoint(580f, 960f)), 1f, 1))
        assertTrue(painting.isPainting)
        touch(TouchUpTask(renderer, arrayListOf(), 1f, 1))
        touch(TouchMoveTask(renderer, arrayListOf(CanvasPoint(440f, 960f), CanvasPoint(640f, 960f)), 1f, 1))
        // Both fingers move 2000 px right at the same spacing, so there is no zoom; the pan stops
        // at left 1040, leaving 1080 − 1040 = 40 px of canvas on screen.
        touch(TouchMoveTask(renderer, arrayListOf(CanvasPoint(2440f, 960f), CanvasPoint(2640f, 960f)), 1f, 1))
        assertBounds(1040, 312, 972, 1296)
    }

    @Test
    fun layersAreReadBackThroughTheCanvasFramebuffer() {
        start()
        val textures = renderer.session!!.textureManager
        // Reading a layer binds the canvas framebuffer, which GlRecorder logs as the only read.
        val pixels = textures.readPixels(textures.reflectanceTextures[0])
        assertEquals(listOf(textures.framebuffer[0]), GlRecorder.readFramebuffers)
        // 768 × 1024 cells at four bytes each.
        assertEquals(768 * 1024 * 4, pixels.remaining())
    }
}

/** The engine's assets read as the app's Moshi reads them (di/ViewModelComponentImpl, cases 2 and 18). */
class EngineAssets(private val context: Context) {
    /**
     * IntBooleanAdapter is added before the reflective Kotlin factory, so Moshi tries it first for
     * the types it handles.
     */
    private val moshi = Moshi.Builder().add(IntBooleanAdapter()).add(KotlinJsonAdapterFactory()).build()
    val measures = moshi.adapter(Measures::class.java).fromJson(asset("measures.json"))!!
    val presets = moshi.adapter<Map<String, Preset>>(Types.newParameterizedType(Map::class.java, String::class.java, Preset::class.java))
        .fromJson(asset("presets.json"))!!
        .mapKeys { (name, _) -> PresetType.values().first { it.configurationName == name } }

    private fun asset(name: String) = context.assets.open(name).bufferedReader().readText()

    /**
     * One renderer per call, built on the data layer's painting repository and the parsed measures
     * and presets.
     */
    fun renderer(dataLayer: TestApp) = PaintingRenderer(context, dataLayer.paintingRepository, PaintingConfig(measures), presets)
}
