/*
 * Tests SelsaViaViewModel and SelsaViaScreen, through which a new painting is set up.
 * newPainting() logs in, optionally grants premium, and adds the given number of paintings. It
 * syncs the repository before building the view model, so the painting limit is judged on those
 * paintings. Starting a painting sends a route through NavigationDispatcher carrying the canvas
 * size, the name and the canvas type. A free user over the limit gets a limit dialog instead of a
 * route, and buying goes into the billing flow.
 */
package screens

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.image.ComposeHost
import selsavia.screen.SelsaViaScreen
import java.time.Instant
import java.time.temporal.ChronoUnit
import app.model.CanvasSize
import billing.BillingServiceImpl
import com.android.billingclient.api.ProxyBillingActivity
import com.prirelia.selsavia.presentation.SelsaViaViewModel
import com.prirelia.selsavia.presentation.SelsaViaViewModel.ViewState.CanvasType
import data.TestApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import navigation.NavigationDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import usecase.CanUserAddSelsaViaUseCase
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class NewPaintingTest {
    private val app = TestApp()
    // One thread, as the main thread is for the app: the handlers below run on it too.
    private val main = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    /**
     * The view model's scope uses that one thread, which close() cancels and then shuts down.
     */
    private val scope = CoroutineScope(SupervisorJob() + main)
    private val navigator = NavigationDispatcher()

    @After
    fun close() {
        scope.cancel()
        main.close()
        app.close()
    }

    private suspend fun newPainting(paintings: Int, premium: Boolean = false): SelsaViaViewModel {
        val user = app.loggedIn()
        if (premium) {
            // Premium runs a day past now, and verifyReceipt makes the user repository take up the
            // new premium state.
            user.premiumUntil = Instant.now().plus(1, ChronoUnit.DAYS)
            app.userRepository.verifyReceipt("receipt")
        }
        repeat(paintings) { app.backend.addPainting(user, "Painting $it") }
        // Syncs first, so the limit check sees the added paintings.
        app.paintingRepository.syncPaintings()
        return SelsaViaViewModel(
            scope, navigator, BillingServiceImpl(app.authStore, app.billingStore, app.userRepository, Dispatchers.IO, app.context),
            CanUserAddSelsaViaUseCase(app.paintingRepository, app.isPremium), app.isPremium, app.userRepository,
        )
    }

    @Test
    @Config(qualifiers = "w1280dp-h1000dp") // a tablet, where the whole form fits
    fun screenTakesTitleAndSizeAndStartOpensTheCanvas() = runBlocking {
        val viewModel = newPainting(0, premium = true)
        // Waits for premium to take effect before composing, so the form opens with premium
        // content enabled.
        withTimeout(10_000) { viewModel.state.first { it.isPremiumContentEnabled } }
        val content: @Composable () -> Unit = { SelsaViaScreen(viewModel, NavController(app.context)) {} }
        @Suppress("UNCHECKED_CAST")
        val ui = ComposeHost(content as (Composer, Int) -> Unit)
        val destination = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(10_000) { navigator.getDestinations().first() } }
        // Types into the field currently showing "Untitled".
        ui.type("Untitled", "My sea")
        val size = CanvasSize.Square.INSTANCE
        // Picks the size by its label, built from the square size's width and height.
        ui.tap("${size.width} × ${size.height} cm")
        ui.tap("Start")
        // The name is URL-encoded, so its space becomes %20, and the default type goes as CANVAS.
        assertTrue(destination.await().route.endsWith("?canvasWidth=${size.width}&canvasHeight=${size.height}&name=My%20sea&canvasType=CANVAS"))
    }

    @Test
    fun chosenTypeSizeAndTitleOpenAnEmptyCanvas() = runBlocking {
        val viewModel = newPainting(0)
        val destination = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(10_000) { navigator.getDestinations().first() } }
        // Runs the handlers in order on the scope's thread, so each one sees the previous one's
        // change.
        withContext(main) {
            viewModel.onCanvasTypeSelected(CanvasType.TYPE_2)
            viewModel.onCanvasSizeSelected(CanvasSize.Square.INSTANCE)
            viewModel.onPaintingNameChanged("My sea")
            viewModel.onStartPaintingClicked()
        }
        val route = destination.await().route
        val size = CanvasSize.Square.INSTANCE
        // TYPE_2 goes out as BOARD, and the painting id segment may be any text without a slash or
        // question mark.
        assertTrue(route, Regex("painting/EMPTY_CANVAS/[^/?]+\\?canvasWidth=${size.width}&canvasHeight=${size.height}&name=My%20sea&canvasType=BOARD").matches(route))
    }

    @Test
    fun freeUserOverTheLimitSeesTheLimitDialogAndBuyingLaunchesBilling() = runBlocking {
        // Three existing paintings put a free user over the limit; the wait also covers the yearly
        // price being loaded.
        val viewModel = newPainting(3)
        withTimeout(10_000) { viewModel.state.first { it.showReachedPaintingsLimitDialog && it.yearlyPlanPrice.isNotEmpty() } }
        // Null after 500 ms means no destination was sent.
        val none = async(start = CoroutineStart.UNDISPATCHED) { withTimeoutOrNull(500) { navigator.getDestinations().first() } }
        viewModel.onStartPaintingClicked()
        assertNull(none.await())
        viewModel.onUpgradePlanClicked()
        // Upgrading closes the limit dialog and opens the subscription dialog.
        assertEquals(false to true, viewModel.state.value.let { it.showReachedPaintingsLimitDialog to it.showSubscriptionDialog })

        // A real started activity is needed to launch the billing flow from.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Marks the plan as chosen, passing the state with the subscription dialog closed.
        viewModel.markPlanSelected(viewModel.state.value.copy(showSubscriptionDialog = false))
        assertTrue(viewModel.startPurchase(activity, "premium-year"))
        val flow = shadowOf(activity).nextStartedActivity
        // The billing library starts its own ProxyBillingActivity; starting it with the same
        // intent runs that flow.
        assertEquals(ProxyBillingActivity::class.java.name, flow.component?.className)
        Robolectric.buildActivity(ProxyBillingActivity::class.java, flow).setup()
        // No purchase completes here, so the user is still not premium.
        assertFalse(app.isPremium.isPremiumPlanEnabled())
    }
}
