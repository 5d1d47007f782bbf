package mainscreen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import n0.ComposableLambda

/** The main graph's screen; MainScreenRoute (app/main) is not in the build yet, so it shows nothing. */
object MainScreenEntry {
    @JvmField
    val content = ComposableLambda(@Composable { _: AnimatedContentScope, _: NavBackStackEntry -> } as Any)
}
