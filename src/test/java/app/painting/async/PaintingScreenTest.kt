/*
 * Drives the painting screen end to end under Robolectric at a landscape tablet size, with the GL
 * surface and GL classes replaced by the shadows named in the config. Each test opens the screen
 * through a PaintingRoute built on a fresh TestApp. It then acts through the screen's ComposeHost
 * with raw touches, taps, drags and semantics clicks, and checks the view model's state, the
 * renderer's session and brush, or the app's backend. Helpers find top-bar icons and picker parts
 * by their index among clickable nodes, split by whether they lie above or below the 64 line in
 * root bounds. Most actions are followed by ui.until so the composition settles before anything is
 * asserted.
 */
package app.painting.async

import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import app.image.ComposeHost
import app.painting.EngineAssets
import app.painting.GlRecorder
import com.android.billingclient.api.ProxyBillingActivity
import presets.PresetType
import com.prirelia.onboarding.awaitShown
import com.prirelia.painting.presentation.component.glsurface.GlSurfaceRecorder
import data.TestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The painting screen as the app reaches it: logged in, a painting opened from the dashboard. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land", shadows = [GlSurfaceRecorder::class, GlRecorder::class])
class PaintingScreenTest {
    /**
     * JUnit makes a new instance for every test, so each test gets its own app, backend and
     * stores, released again in close().
     */
    private val app = TestApp()

    /**
     * The route is built on the same app, so the screen it opens shares app.backend, which
     * purchase() later waits on.
     */
    private val route = PaintingRoute(app)

    @After
    fun close() = app.close()

    /**
     * Every call opens a new screen, so each test calls it once and keeps the result.
     */
    private fun open() = route.open()

    @Test
    fun opensTheSavedPaintingAtItsSizeWithTheTopBar() {
        val screen = open()
        val controller = screen.renderer.session!!
        // The canvas opens at the saved painting's own size, 40 by 50, and not at the size of the
        // window it is shown in.
        assertEquals(listOf(40, 50), listOf(controller.canvasSize.width, controller.canvasSize.height))
        assertTrue(screen.viewModel.state.value.imageId != null)
        // the top bar: its logo
        assertTrue(screen.ui.find({ it.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null } == listOf("Glaze") }, 0) != null)
    }

    @Test
    fun aStrokeOnTheCanvasReachesTheEngineAndChangesThePainting() {
        val screen = open()
        val painting = screen.renderer.session!!.painting
        assertFalse(screen.viewModel.state.value.paintingWasModified)
        // The stroke is a down, two moves along y = 300 covering 60 in x, then an up; the engine
        // is mid-stroke only between down and up.
        screen.touch(MotionEvent.ACTION_DOWN, 300f, 300f)
        screen.touch(MotionEvent.ACTION_MOVE, 320f, 300f)
        screen.touch(MotionEvent.ACTION_MOVE, 360f, 300f)
        assertTrue(painting.isPainting)
        screen.touch(MotionEvent.ACTION_UP, 360f, 300f)
        assertFalse(painting.isPainting)
        // The modified flag, false before the stroke, is set once the stroke ends.
        assertTrue(screen.viewModel.state.value.paintingWasModified)
        // and the stroke's paint dries from the top bar
        ui(screen) { tap(screen.icon(3)) }
        assertTrue(screen.renderer.session!!.stateChanged)
    }

    /** The top bar's icons in order: logo, menu, colour picker, dry, the four tools, palette, fit to screen. */
    private fun PaintingRoute.Screen.icon(index: Int) = ui.find(ComposeHost::clickable, index)!!

    /**
     * The text is awaited before the tap because dialog pages appear only after composition
     * catches up; the final until { true } lets the tap's effects settle before the caller
     * asserts.
     */
    private fun PaintingRoute.Screen.tapAndWait(text: String) {
        ui.until { ui.shows(text) }
        ui.tap(text)
        ui.until { true }
    }

    @Test
    fun topBarPicksAToolAndSizeDriesFitsAndOpensCreditsAndHelp() {
        val screen = open()
        val controller = screen.renderer.session!!
        ui(screen) { tap(screen.icon(5)) } // sable
        // The size popup for the chosen tool is composed asynchronously, so its "L" label is
        // awaited before it is looked up.
        screen.ui.until { screen.ui.shows("L") }
        // the size's icon, above its label
        val label = screen.ui.find("L")
        val sizes = label.parent!!.children
        // The size's icon is the sibling just before its label in the parent's children; if the
        // label came first, the index would be -1 and the lookup would throw.
        ui(screen) { tap(sizes[sizes.indexOfFirst { it.id == label.id } - 1]) }
        assertEquals(PresetType.SOBOL_L, screen.viewModel.presetType)
        // The renderer's preset is compared by its text form with a preset loaded freshly from the
        // engine assets, which shows that the selection reached the brush.
        assertEquals(EngineAssets(app.context).presets[PresetType.SOBOL_L].toString(), screen.renderer.brushState.preset.toString())

        screen.stroke()
        // A finished stroke leaves paint to dry, and the dry icon clears that flag and marks the
        // session state as changed.
        assertTrue(screen.viewModel.state.value.dryIsActive)
        ui(screen) { tap(screen.icon(3)) }
        assertFalse(screen.viewModel.state.value.dryIsActive)
        assertTrue(controller.stateChanged)

        // The fitted viewport is captured first; raising pressure and updating the viewport moves
        // away from it, and the fit icon must restore exactly the captured value.
        val fitted = controller.viewport.viewport
        controller.viewport.pressure = 1f // zoomed in, as a pinch leaves it
        controller.viewport.updateViewport()
        ui(screen) { tap(screen.icon(9)) }
        assertEquals(fitted, controller.viewport.viewport)

        ui(screen) { tap(screen.icon(1)) }
        // the menu's button, clicked through its semantics (its dialog window takes no touch here)
        screen.ui.click("Help")
        assertTrue(screen.viewModel.state.value.showHelpDialog)
        // Seven taps on Next pass the first seven of the help dialog's eight pages; the eighth
        // offers Done, which closes the dialog.
        repeat(7) { screen.tapAndWait("Next") }
        screen.tapAndWait("Done")
        assertFalse(screen.viewModel.state.value.showHelpDialog)

        ui(screen) { tap(screen.icon(0)) }
        assertTrue(screen.ui.awaitShown("All rights reserved"))
        assertTrue(screen.ui.shows("Version 1.0 (1)"))
    }

    /**
     * Runs one action on the host and then waits for the composition to settle, so the next
     * assertion sees its result.
     */
    private fun ui(screen: PaintingRoute.Screen, act: ComposeHost.() -> Unit) {
        screen.ui.act()
        screen.ui.until { true }
    }

    @Test
    fun backPressWithChangesAsksThenCancelStaysAndDiscardLeaves() {
        val screen = open()
        screen.stroke()
        assertTrue(screen.viewModel.state.value.paintingWasModified)
        // With unsaved changes, a back press does not leave at once; it raises the confirm dialog,
        // which is awaited through the view model's state.
        screen.activity.onBackPressedDispatcher.onBackPressed()
        screen.ui.until { screen.viewModel.state.value.visibleConfirmExitToDashboardDialog }
        screen.tapAndWait("Cancel")
        assertFalse(screen.viewModel.state.value.visibleConfirmExitToDashboardDialog)
        // After Cancel, the GL surface is still in the window, so the screen was not left.
        assertTrue(surfaceIn(screen.activity.window.decorView) != null)

        screen.activity.onBackPressedDispatcher.onBackPressed()
        screen.tapAndWait("Discard")
        // After Discard, the surface leaves the view tree and the dashboard appears; saveRequest
        // stays null because discarding asks for no save.
        screen.ui.until { surfaceIn(screen.activity.window.decorView) == null }
        assertTrue(screen.ui.awaitShown("See gallery"))
        assertEquals(null, screen.viewModel.state.value.saveRequest)
    }

    @Test
    fun premiumColoursOpenThePlanChooserWhosePurchaseEndsUnpaid() {
        val screen = open()
        ui(screen) { tap(screen.icon(8)) } // palette
        screen.tapAndWait("Upgrade for all colours")
        assertTrue(screen.viewModel.state.value.showSubscriptionDialog)
        screen.tapAndWait("€39.99 / year")
        // The plan tap starts the billing flow asynchronously, so the test waits until an activity
        // start has been recorded before taking it.
        screen.ui.until { shadowOf(screen.activity).peekNextStartedActivity() != null }
        val flow = shadowOf(screen.activity).nextStartedActivity
        assertEquals(ProxyBillingActivity::class.java.name, flow.component?.className)
        // Running the billing activity without reporting a purchase closes the chooser and unlocks
        // nothing, so the palette still offers the upgrade.
        Robolectric.buildActivity(ProxyBillingActivity::class.java, flow).setup()
        assertFalse(screen.viewModel.state.value.showSubscriptionDialog)
        // nothing unlocked: the palette still offers the upgrade
        ui(screen) { tap(screen.icon(8)) }
        assertTrue(screen.ui.awaitShown("Upgrade for all colours"))
    }

    /** The colour picker's tappable parts, below the top bar: 0 the medium ring, 1 the mixed swatch, then the row's seven paints. */
    private fun PaintingRoute.Screen.picker(index: Int) = ui.find({ ComposeHost.clickable(it) && it.boundsInRoot.top >= 64f }, index)!!

    /** Taps the top bar's palette icon, the one before fit to screen at its end. */
    private fun PaintingRoute.Screen.openPalette() {
        // Collects the top bar's clickable nodes, those ending at or above 64, by asking for index
        // 0, 1, 2 and so on until find returns null. The second to last is the palette icon, index
        // 8 of the ten icons.
        val topBar = generateSequence(0) { it + 1 }.map { ui.find({ n -> ComposeHost.clickable(n) && n.boundsInRoot.bottom <= 64f }, it) }.takeWhile { it != null }.toList()
        ui.tap(topBar[topBar.size - 2]!!)
    }

    private fun PaintingRoute.Screen.purchase() {
        // Reports a purchase for the current activity and waits until the backend holds a receipt,
        // so premium colours are unlocked before the next step.
        ProxyBillingActivity.reportPurchase(activity, "token-1")
        ui.until { app.backend.receipts.isNotEmpty() }
    }

    /**
     * In the open palette, drags the named paint onto the picker slot at index: the drop point is the dragged swatch's
     * origin plus the drag plus the margin L (26 dp); the slots, draggableHeight (47 dp) tall while a paint is dragged,
     * stand 12 dp apart in the palette's first list.
     */
    private fun PaintingRoute.Screen.dropOnSlot(name: String, index: Int) {
        val label = ui.find(name)!!.boundsInRoot
        var cell: androidx.compose.ui.semantics.SemanticsNode? = null
        for (i in 0 until 100) {
            // Looks at up to 100 clickable nodes centred within 2 of the label horizontally and
            // ending no lower than 1 below the label's top, and keeps the lowest one: the swatch
            // just above the paint's name.
            val node = ui.find({ ComposeHost.clickable(it) && Math.abs(it.boundsInRoot.center.x - label.center.x) < 2f && it.boundsInRoot.bottom <= label.top + 1f }, i) ?: break
            if (cell == null || node.boundsInRoot.bottom > cell.boundsInRoot.bottom) cell = node
        }
        // The first node with a ScrollBy action is taken as the list of picker slots, and its
        // bounds anchor the drop.
        val slots = ui.find({ it.config.contains(androidx.compose.ui.semantics.SemanticsActions.ScrollBy) }, 0)!!.boundsInRoot
        val origin = cell!!.boundsInRoot
        // Slot centres lie 59 apart (47 tall plus the 12 gap), with the first 23.5 (half of 47)
        // below the list's top. For index 1, the target y is slots.top + 82.5, and the drag is
        // that minus the swatch's top and the 26 margin.
        ui.drag(cell, slots.center.x - origin.left - 26f, slots.top + index * 59f + 23.5f - origin.top - 26f)
    }

    @Test
    fun tappingAColourInThePickerRowMakesItThePaintColour() {
        val screen = open()
        // A freshly opened painting starts with E119 as its paint.
        assertEquals("E119", screen.renderer.brushState.paintId)
        // the row's third paint, Cadmium Red
        screen.ui.tap(screen.picker(4))
        assertEquals("E112", screen.renderer.brushState.paintId)
    }

    @Test
    fun movingTheMediumSelectorThinsThePaintAndPickingTheColourAgainResetsIt() {
        val screen = open()
        // The engine keeps 1 - the picker's medium: pure paint (medium 1) is 0.
        assertEquals(0f, screen.renderer.brushState.medium, 0f)
        // From the ring's bottom (medium 0) round to below right of its centre.
        screen.ui.drag(screen.picker(0), 0.5f, 0.9f, 80f, 0f)
        assertEquals(1 - 0.295f, screen.renderer.brushState.medium, 0.01f)
        // Ivory Black, the current paint, picked again
        screen.ui.tap(screen.picker(8))
        // Picking the current paint again sets the paint back to full strength, so the engine's
        // value returns to 0.
        assertEquals(listOf("E119", 0f), listOf(screen.renderer.brushState.paintId, screen.renderer.brushState.medium))
    }

    @Test
    fun thePaletteShowsTheBaseColoursAndAnUpgradeUntilAPurchaseUnlocksEveryColour() {
        val screen = open()
        val ui = screen.ui
        screen.openPalette()
        assertTrue(ui.shows("Titanium White") && ui.shows("Cadmium Yellow"))
        // Graphite is a premium colour, so a free palette does not list it.
        assertFalse(ui.shows("Graphite"))
        ui.tap("Upgrade for all colours")
        // the plan chooser, with the billing stand-in's prices
        assertTrue(ui.awaitShown("€39.99 / year"))
        // Cancel closes the plan chooser without buying, so its price label is gone.
        ui.tap("Cancel")
        assertFalse(ui.shows("€39.99 / year"))

        screen.purchase()
        screen.openPalette()
        // After a purchase, the palette lists every colour and no longer offers the upgrade.
        assertTrue(ui.awaitShown("Graphite"))
        assertFalse(ui.shows("Upgrade for all colours"))
    }

    @Test
    fun aPaletteColourDroppedOnAPickerSlotTakesItOnTheCurrentSlotBecomesThePaintAndDismissingCloses() {
        val screen = open()
        val ui = screen.ui
        // The purchase comes first because Graphite appears in the palette, and can be dragged,
        // only once it is unlocked.
        screen.purchase()
        // Titanium White, the row's first paint, becomes the current one.
        ui.tap(screen.picker(2))
        screen.openPalette()
        assertTrue(ui.awaitShown("Graphite"))
        screen.dropOnSlot("Graphite", 1)
        // Dropping on slot 1, which is not the current paint's slot, replaces that slot but leaves
        // the current paint, Titanium White, unchanged.
        assertEquals("E101", screen.renderer.brushState.paintId)
        // Cadmium Yellow left the picker for Graphite, so it can be dragged now: onto the current paint's slot.
        screen.dropOnSlot("Cadmium Yellow", 0)
        // A drop on the current paint's slot also makes the dropped colour the paint.
        assertEquals("E105", screen.renderer.brushState.paintId)

        // The palette is a dialog, so a back press on the latest dialog dismisses it.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().onBackPressed()
        ui.until { !ui.shows("Graphite") }
        assertFalse(ui.shows("Graphite"))
        // picker(3) is the row's second paint, slot 1, which now holds Graphite.
        ui.tap(screen.picker(3))
        assertEquals("P001", screen.renderer.brushState.paintId)
    }
}
