/*
 * Builds the root navigation graph that RootNavHost hands to the host. It adds an onboarding graph
 * and a main graph, each nested and filled by its own builder singleton, and then a painting
 * destination with six arguments. Both nested graphs reuse the parent builder's NavigatorProvider.
 * Each nested builder is invoked before build(), so its destinations exist when the graph object
 * is created.
 */
package di;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavigatorProvider;

import app.navigation.NavGraphExtensions;
import androidx.navigation.NamedNavArgumentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import painting.CanvasHeightArgumentBuilder;
import painting.CanvasTypeArgumentBuilder;
import painting.CanvasWidthArgumentBuilder;
import painting.IdArgumentBuilder;
import painting.NameArgumentBuilder;
import painting.PaintingScreenEntry;
import painting.TypeArgumentBuilder;

public final class AppNavGraphBuilder extends Lambda implements Function1 {
    public static final AppNavGraphBuilder INSTANCE = new AppNavGraphBuilder();

    public AppNavGraphBuilder() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        NavGraphBuilder builder = (NavGraphBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$AnimatedNavHost");
        OnboardingGraphBuilder onboardingGraphBuilder = OnboardingGraphBuilder.INSTANCE;
        NavigatorProvider provider = builder.getProvider();
        // The start route onboardingMainScreen must equal the route that OnboardingGraphBuilder
        // adds, or the nested graph has no valid start. The nested graph itself is reachable as
        // onboardingGraph.
        NavGraphBuilder onboardingBuilder = new NavGraphBuilder(provider, "onboardingMainScreen", "onboardingGraph");
        onboardingGraphBuilder.invoke(onboardingBuilder);
        NavGraph onboardingGraph = onboardingBuilder.build();
        builder.addDestination(onboardingGraph);
        MainGraphBuilder mainGraphBuilder = MainGraphBuilder.INSTANCE;
        // Same pattern: the start route mainScreen is the single destination that MainGraphBuilder
        // adds, and mainGraph is this graph's own route.
        NavGraphBuilder mainBuilder = new NavGraphBuilder(provider, "mainScreen", "mainGraph");
        mainGraphBuilder.invoke(mainBuilder);
        builder.addDestination(mainBuilder.build());
        // In the template, type and id are path segments, while canvasWidth, canvasHeight, name
        // and canvasType are query parameters. Each navArgument takes its options from the
        // matching builder singleton, and PaintingScreenEntry.content draws the screen.
        NavGraphExtensions.addComposable(builder, "painting/{type}/{id}?canvasWidth={canvasWidth}&canvasHeight={canvasHeight}&name={name}&canvasType={canvasType}", androidx.activity.r_2.Z0(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("type", TypeArgumentBuilder.INSTANCE), NamedNavArgumentKt.navArgument("id", IdArgumentBuilder.INSTANCE), NamedNavArgumentKt.navArgument("canvasWidth", CanvasWidthArgumentBuilder.INSTANCE), NamedNavArgumentKt.navArgument("canvasHeight", CanvasHeightArgumentBuilder.INSTANCE), NamedNavArgumentKt.navArgument("name", NameArgumentBuilder.INSTANCE), NamedNavArgumentKt.navArgument("canvasType", CanvasTypeArgumentBuilder.INSTANCE)}), null, null, PaintingScreenEntry.content, 124);
        return Unit.INSTANCE;
    }
}
