/*
 * Composable that hosts the app's root navigation graph, named rootGraph, with AppNavGraphBuilder
 * supplying its destinations and the given controller driving it. The host call sits between
 * startRestartGroup and endRestartGroup. When a recompose scope comes back, a block is stored on
 * it so the runtime can call this function again with the same controller and destination.
 */
package di;

import g0.Composer;
import g0.ComposerImpl;
import g0.RecomposeScopeImpl;
import androidx.navigation.NavHostController;

import app.navigation.NavHosts;
import f7.Updates;
import navigation.Destination;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RootNavHost {
    public static final void RootNavHost(final NavHostController rootNavController, final Destination startDestination, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(rootNavController, "rootNavController");
        Intrinsics.checkNotNullParameter(startDestination, "startDestination");
        ComposerImpl restartGroup = composer.startRestartGroup(1176322811);
        // The start route is taken from startDestination, so it has to name a route that
        // AppNavGraphBuilder adds, such as onboardingGraph or mainGraph.
        NavHosts.navHost(rootNavController, startDestination.getRoute(), null, null, "rootGraph", null, null, null, null, AppNavGraphBuilder.INSTANCE, restartGroup.real, 805306376, 492);
        RecomposeScopeImpl scope = restartGroup.endRestartGroup();
        if (scope != null) {
            // Re-invokes this composable when its scope is recomposed
            final class RestartBlock extends Lambda implements Function2 {
                RestartBlock() {
                    super(2);
                }

                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object obj, Object obj2) {
                    ((Number) obj2).intValue();
                    // The captured controller and destination are reused, and only the changed
                    // flags are recomputed through Updates.updateChangedFlags.
                    RootNavHost.RootNavHost(rootNavController, startDestination, (Composer) obj, Updates.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            }
            scope.block = new RestartBlock();
        }
    }
}
