/*
 * Fills the nested onboardingGraph built in AppNavGraphBuilder with a single destination, the
 * onboardingMainScreen route, which OnboardingScreenEntry.content draws.
 */
package di;

import androidx.navigation.NavGraphBuilder;

import app.navigation.NavGraphExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import onboarding.OnboardingScreenEntry;

public final class OnboardingGraphBuilder extends Lambda implements Function1 {
    public static final OnboardingGraphBuilder INSTANCE = new OnboardingGraphBuilder();

    public OnboardingGraphBuilder() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        NavGraphBuilder builder = (NavGraphBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$onboardingGraph");
        // The route string has to match the start route onboardingMainScreen that
        // AppNavGraphBuilder sets for this nested graph. Renaming one without the other leaves the
        // graph with no valid start.
        NavGraphExtensions.addComposable(builder, "onboardingMainScreen", null, null, null, OnboardingScreenEntry.content, 126);
        return Unit.INSTANCE;
    }
}
