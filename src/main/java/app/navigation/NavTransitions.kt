/*
 * Four shared maps keyed by route, with a null route allowed. Registering a route again replaces
 * its transition, and a route missing from a map falls back to the nav host's defaults.
 */
package app.navigation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

/** The transitions addComposable registers per route; the nav host plays them for that route. */
object NavTransitions {
    @JvmField val enterTransitions = mutableMapOf<String?, EnterTransition>()
    @JvmField val exitTransitions = mutableMapOf<String?, ExitTransition>()
    @JvmField val popEnterTransitions = mutableMapOf<String?, EnterTransition>()
    @JvmField val popExitTransitions = mutableMapOf<String?, ExitTransition>()
}
