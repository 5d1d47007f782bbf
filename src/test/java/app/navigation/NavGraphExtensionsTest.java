/*
 * Checks that a destination added through NavGraphExtensions.addComposable opens with the
 * arguments parsed from its route and leaves its enter and exit transitions in NavTransitions for
 * popping. The graph lambda registers a blank start destination and the argument route.
 * ComposeHost composes a NavHost over that graph and captures its controller. The test then
 * navigates, drives the main looper and reads what the destination's content recorded.
 */
package app.navigation;

import android.os.Looper;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.NavType;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import app.image.ComposeHost;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import n0.ComposableLambda;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NavGraphExtensionsTest {
    /**
     * Wraps a body so it can be passed as a destination's content; the bodies here use only the
     * back-stack entry.
     */
    private static ComposableLambda content(Function4<Object, NavBackStackEntry, Object, Object, Unit> body) {
        return new ComposableLambda(body);
    }

    @Test
    public void destinationOpensWithItsArgumentsAndKeepsItsTransitionsForPop() {
        List<String> opened = new ArrayList<>();
        String route = "painting/{id}?name={name}";
        // A 10 ms linear fade with no delay, so the idling below outlasts it.
        EnterTransition enter = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(10, 0, EasingKt.getLinearEasing()), 0f);
        ExitTransition exit = EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(10, 0, EasingKt.getLinearEasing()), 0f);
        Function1<NavGraphBuilder, Unit> graph = builder -> {
            NavGraphExtensions.addComposable(builder, "start", null, null, null, content((s, entry, c, ch) -> Unit.INSTANCE), 126);
            NavGraphExtensions.addComposable(builder, route, List.of(
                NamedNavArgumentKt.navArgument("id", a -> { a.setType(NavType.StringType); return Unit.INSTANCE; }),
                NamedNavArgumentKt.navArgument("name", a -> { a.setType(NavType.StringType); return Unit.INSTANCE; })
            ), enter, exit, content((s, entry, c, ch) -> {
                // Both arguments are declared as strings, so they are read back from the entry's
                // bundle as strings.
                opened.add(entry.getArguments().getString("id") + " " + entry.getArguments().getString("name"));
                return Unit.INSTANCE;
            }), 4 | 32 | 64);
            return Unit.INSTANCE;
        };
        // A one-element array lets the composition lambda hand the controller it remembers back to
        // the test.
        NavHostController[] controller = new NavHostController[1];
        new ComposeHost((composer, changed) -> {
            controller[0] = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 8);
            NavHosts.navHost(controller[0], "start", null, null, null, null, null, null, null, graph, composer, 8, 492);
            return Unit.INSTANCE;
        });

        // Fills {id} with 7 and the query's {name} with Mine.
        controller[0].navigate("painting/7?name=Mine");
        // Ten steps of 50 ms move the main looper 500 ms, long enough to compose the destination
        // and finish the 10 ms fade.
        for (int i = 0; i < 10; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

        // Content can compose more than once, so only its latest record is checked.
        assertEquals("7 Mine", opened.get(opened.size() - 1));
        // assertSame proves the stored pop transitions are the very objects passed in, keyed by
        // the route pattern rather than the navigated path.
        assertSame(enter, NavTransitions.popEnterTransitions.get(route));
        assertSame(exit, NavTransitions.popExitTransitions.get(route));
    }
}
