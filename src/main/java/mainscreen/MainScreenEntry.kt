/*
 * Holds the main graph's composable, which @JvmField exposes as a plain static field. The lambda
 * ignores both its scope and its back stack entry.
 */
package mainscreen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.main.MainScreenRoute
import n0.ComposableLambda

/** The main graph's screen: the shell of app/main. */
object MainScreenEntry {
    @JvmField
    val content = ComposableLambda(@Composable { _: AnimatedContentScope, _: NavBackStackEntry -> MainScreenRoute() } as Any)
}
