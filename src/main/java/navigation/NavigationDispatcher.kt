/*
 * Navigation channel that carries requests from view models to the activity.
 */
package navigation

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Where a view model asks to go: a route of the nav graph. */
interface NavigationDestination {
    val route: String

    /** What the route carries beside its path: none of the destinations carries more. */
    val arguments: Any? get() = null
}

/** Leaves the painting for the main graph. */
class NavigateToMainGraphEvent : NavigationDestination {
    override val route = "mainGraph"
}

/** Hands the view models' navigation requests to the activity, which navigates its controller. */
class NavigationDispatcher {
    /**
     * There is no replay or buffer: emit waits until every collector takes the value, and a
     * destination emitted while nothing collects is lost.
     */
    private val destinations = MutableSharedFlow<NavigationDestination>()

    /**
     * Exposed read-only, so only navigate can emit.
     */
    fun getDestinations(): SharedFlow<NavigationDestination> = destinations

    suspend fun navigate(destination: NavigationDestination) = destinations.emit(destination)
}
