@file:JvmName("NavHosts")

package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

/** A nav host whose destinations play the transitions registered for their route, else these. */
@Composable
fun navHost(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.Center,
    route: String? = null,
    enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = { fadeIn() },
    exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = { fadeOut() },
    popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = enterTransition,
    popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = exitTransition,
    builder: NavGraphBuilder.() -> Unit,
) = NavHost(
    navController, startDestination, modifier, contentAlignment, route,
    { NavTransitions.enterTransitions[targetState.destination.route] ?: enterTransition() },
    { NavTransitions.exitTransitions[initialState.destination.route] ?: exitTransition() },
    { NavTransitions.popEnterTransitions[targetState.destination.route] ?: popEnterTransition() },
    { NavTransitions.popExitTransitions[initialState.destination.route] ?: popExitTransition() },
    builder = builder,
)
