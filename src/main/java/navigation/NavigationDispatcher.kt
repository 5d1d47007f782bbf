package navigation

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** A route the host's nav controller opens; "back" pops. */
interface NavigationDestination {
    val route: String
}

/** Carries the view models' navigation commands to the host, which forwards each to its nav controller. */
class NavigationDispatcher {
    private val channel = Channel<NavigationDestination>(Channel.UNLIMITED)
    val destinations: Flow<NavigationDestination> = channel.receiveAsFlow()

    fun commands(): Flow<NavigationDestination> = destinations

    fun navigate(destination: NavigationDestination) {
        channel.trySend(destination)
    }
}
