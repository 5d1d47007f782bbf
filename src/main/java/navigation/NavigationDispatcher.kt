package navigation

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** A route the host's nav controller opens; "back" pops. */
interface NavigationDestination {
    val route: String
}

/** Leaves the painting for the main graph. */
class NavigateToMainGraphEvent : NavigationDestination {
    override val route = "mainGraph"
}

/** Carries the view models' navigation commands to the host, which forwards each to its nav controller. */
class NavigationDispatcher {
    private val channel = Channel<NavigationDestination>(Channel.UNLIMITED)
    private val destinations: Flow<NavigationDestination> = channel.receiveAsFlow()

    fun getDestinations(): Flow<NavigationDestination> = destinations

    fun navigate(destination: NavigationDestination) {
        channel.trySend(destination)
    }
}
