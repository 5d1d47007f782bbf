/*
 * This route must match Destination.Initial's route, onboardingGraph.
 */
package commands

import navigation.NavigationDestination

/** Back to the onboarding graph, where a logged-out user starts. */
class NavigateToStart : NavigationDestination {
    override val route = "onboardingGraph"
}
