package onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import n0.ComposableLambda

/** The onboarding graph's screen; no onboarding screen exists in the tree yet, so it shows nothing. */
object OnboardingScreenEntry {
    @JvmField
    val content = ComposableLambda(@Composable { _: AnimatedContentScope, _: NavBackStackEntry -> } as Any)
}
