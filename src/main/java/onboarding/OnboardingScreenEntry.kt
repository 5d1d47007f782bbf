/*
 * Hosts the onboarding flow as one outer destination whose content ignores both the animation
 * scope and the back-stack entry it is given.
 */
package onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import forgetpassword.ForgetPasswordRoute
import n0.ComposableLambda
import registration.screen.RegistrationRoute

/** The onboarding graph's screen: its own NavHost with login first and the routes login, registration and forgot password reach. */
object OnboardingScreenEntry {
    @JvmField
    val content = ComposableLambda(@Composable { _: AnimatedContentScope, _: NavBackStackEntry ->
        val navController = rememberNavController()
        // The controller is remembered, so this inner back stack survives recomposition. Each
        // screen receives this controller, so its navigation moves within this host and not the
        // outer one.
        NavHost(navController, "login") {
            composable("login") { LoginRoute(navController) }
            composable("registration") { RegistrationRoute(navController = navController) }
            composable("forgetPassword") { ForgetPasswordRoute(navController = navController) }
        }
    } as Any)
}
