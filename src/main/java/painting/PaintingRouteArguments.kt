/*
 * Types the painting destination's arguments and supplies its screen. Each builder object is the
 * function applied to one argument's NavArgumentBuilder, and they must agree with what
 * PaintingRoute writes: the mode as the enum's string, the id as a plain string, width and height
 * always present as integers, and name and canvas type only when they are non-null.
 */
package painting

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import app.model.CreationMode
import app.painting.async.PaintingScreenKt
import g0.ComposerImpl
import n0.ComposableLambda

/** The painting route's arguments, as PaintingViewModel reads them from its SavedStateHandle. */
object TypeArgumentBuilder : (NavArgumentBuilder) -> Unit {
    override fun invoke(argument: NavArgumentBuilder) {
        argument.type = NavType.EnumType(CreationMode::class.java)
    }
}

object IdArgumentBuilder : (NavArgumentBuilder) -> Unit {
    override fun invoke(argument: NavArgumentBuilder) {
        argument.type = NavType.StringType
    }
}

object CanvasWidthArgumentBuilder : (NavArgumentBuilder) -> Unit {
    override fun invoke(argument: NavArgumentBuilder) {
        argument.type = NavType.IntType
        // A route without this key yields 0 instead of failing to match.
        argument.defaultValue = 0
    }
}

object CanvasHeightArgumentBuilder : (NavArgumentBuilder) -> Unit {
    /**
     * Delegates, so height always shares width's Int type and 0 default; a change to one changes
     * both.
     */
    override fun invoke(argument: NavArgumentBuilder) = CanvasWidthArgumentBuilder(argument)
}

object NameArgumentBuilder : (NavArgumentBuilder) -> Unit {
    override fun invoke(argument: NavArgumentBuilder) {
        argument.type = NavType.StringType
        argument.nullable = true
    }
}

object CanvasTypeArgumentBuilder : (NavArgumentBuilder) -> Unit {
    override fun invoke(argument: NavArgumentBuilder) = NameArgumentBuilder(argument)
}

/** The painting destination: the editor, whose view models the app's factory makes for this entry. */
object PaintingScreenEntry {
    @JvmField
    val content = ComposableLambda(@Composable { _: AnimatedContentScope, _: NavBackStackEntry ->
        PaintingScreenKt.PaintingScreen(ComposerImpl.of(currentComposer), 0)
    } as Any)
}
