/*
 * Registers a composable destination on a navigation graph builder and records its animations.
 * addComposable resolves default parameters from a bit mask and builds a ComposeNavigator
 * destination around the content. It then attaches the route and the named arguments and stores
 * any non-null transitions in the NavTransitions maps under the route. Only after that does it add
 * the destination to the graph. The maps are static, so every route registered here shares them.
 */
package app.navigation;

import gd.EmptyList;

import java.util.Iterator;
import java.util.List;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.compose.ComposeNavigator;

import n0.ComposableLambda;

import sd.Intrinsics;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavArgument;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavigatorProvider;

public final class NavGraphExtensions {
    // Set bits in mask mark the parameters that take their default values.
    public static void addComposable(NavGraphBuilder navGraphBuilder, String route, List arguments, EnterTransition enterTransition, ExitTransition exitTransition, ComposableLambda content, int mask) {
        EnterTransition popEnterTransition;
        // deepLinks is always empty, and the same empty list is also the default for arguments.
        Iterable deepLinks = EmptyList.INSTANCE;
        if ((mask & 2) != 0) {
            arguments = (List) deepLinks;
        }
        ExitTransition popExitTransition = null;
        if ((mask & 8) != 0) {
            enterTransition = null;
        }
        if ((mask & 16) != 0) {
            exitTransition = null;
        }
        // Pop transitions have no parameters of their own. Bit 32 makes pop-enter reuse enter, and
        // bit 64 makes pop-exit reuse exit. Both reads happen after the bit 8 and bit 16 resets,
        // so a mask of 8|32 leaves enter and pop-enter both null.
        if ((mask & 32) != 0) {
            popEnterTransition = enterTransition;
        } else {
            popEnterTransition = null;
        }
        if ((mask & 64) != 0) {
            popExitTransition = exitTransition;
        }
        Intrinsics.f(navGraphBuilder, "<this>");
        Intrinsics.f(arguments, "arguments");
        Intrinsics.f(deepLinks, "deepLinks");
        Intrinsics.f(content, "content");
        NavigatorProvider navigatorProvider = navGraphBuilder.getProvider();
        navigatorProvider.getClass();
        ComposeNavigator composeNavigator = (ComposeNavigator) navigatorProvider.getNavigator(ComposeNavigator.class);
        NavDestination navDestination = new ComposeNavigator.Destination(composeNavigator, content);
        navDestination.setRoute(route);
        Iterator it = ((List) arguments).iterator();
        while (it.hasNext()) {
            NamedNavArgument namedNavArgument = (NamedNavArgument) it.next();
            String argumentName = namedNavArgument.getName();
            Intrinsics.f(argumentName, "argumentName");
            NavArgument argument = namedNavArgument.getArgument();
            Intrinsics.f(argument, "argument");
            navDestination.addArgument(argumentName, argument);
        }
        // Null transitions are never written, so an entry left under the same route by an earlier
        // call stays in place.
        if (enterTransition != null) {
            NavTransitions.enterTransitions.put(route, enterTransition);
        }
        if (exitTransition != null) {
            NavTransitions.exitTransitions.put(route, exitTransition);
        }
        if (popEnterTransition != null) {
            NavTransitions.popEnterTransitions.put(route, popEnterTransition);
        }
        if (popExitTransition != null) {
            NavTransitions.popExitTransitions.put(route, popExitTransition);
        }
        // The destination is added last, so the graph receives it with its route and arguments
        // already set.
        navGraphBuilder.addDestination(navDestination);
    }
}
