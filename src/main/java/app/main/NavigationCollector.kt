/*
 * Turns each MainViewModel navigation event into a call to navigate with a fixed route string.
 * Those strings must match routes registered in the nav graph, and "dashboard" must match the
 * NavHost start destination.
 */
package app.main

import androidx.navigation.NavHostController

import com.prirelia.main.presentation.MainViewModel

import kotlinx.coroutines.flow.FlowCollector

class NavigationCollector(
    private val navController: NavHostController
) : FlowCollector<MainViewModel.NavigationEvent> {
    override suspend fun emit(value: MainViewModel.NavigationEvent) {
        // Each event calls navigate with no options.
        when (value) {
            is MainViewModel.NavigationEvent.OpenEducationalSketches -> navController.navigate("educationalSketches")
            is MainViewModel.NavigationEvent.OpenMyGallery -> navController.navigate("myGallery")
            is MainViewModel.NavigationEvent.OpenSelsaVia -> navController.navigate("selsaVia")
            is MainViewModel.NavigationEvent.OpenDashboard -> navController.navigate("dashboard")
        }
    }
}
