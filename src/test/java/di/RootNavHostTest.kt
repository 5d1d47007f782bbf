/*
 * Checks RootNavHost's navigation graph on the app's own activity under Robolectric. It covers
 * which screen a start destination opens, that navigating to the main route switches graphs, and
 * that a painting route's path arguments arrive typed in the back-stack entry. host() composes the
 * nav host into a set-up activity and returns the controller the composition remembered. idle()
 * then lets pending navigation and recomposition finish before the assertions read the current
 * destination.
 */
package di

import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.image.ComposeHost
import app.model.CreationMode
import com.prirelia.glaze.GlazeActivity
import g0.ComposerImpl
import navigation.Destination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import routes.PaintingRoute

@RunWith(RobolectricTestRunner::class)
class RootNavHostTest {
    private fun host(start: Destination): NavHostController {
        // lateinit because the controller is only assigned when the content is first composed,
        // after setContent.
        lateinit var controller: NavHostController
        val content: @Composable () -> Unit = {
            controller = rememberNavController()
            RootNavHost.RootNavHost(controller, start, ComposerImpl.of(currentComposer), 0)
        }
        // On the app's activity, whose view-model factory the onboarding screens' hiltViewModel() needs.
        val activity = Robolectric.buildActivity(GlazeActivity::class.java).setup().get()
        activity.setContent(content = content)
        ComposeHost(activity)
        return controller
    }

    /**
     * Advances the main looper ten times by 50 ms each, giving the frames and recompositions after
     * navigate() time to run.
     */
    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)) }

    @Test
    fun startsInTheGivenGraphAndSwitchesGraphs() {
        val controller = host(Destination.Initial)
        assertEquals("onboardingMainScreen", controller.currentDestination?.route)
        controller.navigate(Destination.Main.route)
        idle()
        assertEquals("mainScreen", controller.currentDestination?.route)
    }

    @Test
    fun paintingRouteCarriesItsArgumentsTyped() {
        // Initial: the main shell needs the app's Hilt activity for its view models
        val controller = host(Destination.Initial)
        // The route string built by PaintingRoute must be parsed back into typed type, id, width
        // and height arguments.
        controller.navigate(PaintingRoute(CreationMode.PAINTING, "p7", 40, 50).route)
        idle()
        val arguments = controller.currentBackStackEntry!!.arguments!!
        assertEquals(CreationMode.PAINTING, arguments.getSerializable("type"))
        assertEquals("p7", arguments.getString("id"))
        assertEquals(40, arguments.getInt("canvasWidth"))
        assertEquals(50, arguments.getInt("canvasHeight"))
        // No name is given in this route, so the name argument is absent.
        assertNull(arguments.getString("name"))
    }
}
