// Replaces nothing: adapts the project's composable lambdas (their Composer and scope arguments are the minified wrappers) to real composable functions, and back.
package n0

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import kotlin.jvm.internal.FunctionBase

object Adapt {
    /** A real composable FunctionN of the same arity as [block], handing on with the wrapped Composer and scope. */
    @JvmStatic
    fun of(block: Any): Any {
        if (block is a_2) return block.real
        @Suppress("UNCHECKED_CAST")
        return when ((block as? FunctionBase<*>)?.arity ?: 2) {
            2 -> { c: Composer, ch: Int -> (block as Function2<Any?, Any?, Any?>).invoke(g0.ComposerImpl.wrap(c), ch) }
            3 -> { a: Any?, c: Composer, ch: Int -> (block as Function3<Any?, Any?, Any?, Any?>).invoke(scope(a), g0.ComposerImpl.wrap(c), ch) }
            4 -> { a: Any?, b: Any?, c: Composer, ch: Int -> (block as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(scope(a), scope(b), g0.ComposerImpl.wrap(c), ch) }
            5 -> { a: Any?, b: Any?, d: Any?, c: Composer, ch: Int -> (block as Function5<Any?, Any?, Any?, Any?, Any?, Any?>).invoke(scope(a), b, d, g0.ComposerImpl.wrap(c), ch) }
            else -> error("composable lambda of arity ${(block as FunctionBase<*>).arity}")
        }
    }

    /** The project's holder for a real layout scope (or a Modifier handed to a lambda). */
    @JvmStatic
    fun scope(a: Any?): Any? = when (a) {
        is BoxScope -> s.i_2.Holder(a)
        is RowScope -> s.j1_2(a)
        is ColumnScope -> s.ColumnScope.Holder(a)
        is LazyGridItemScope -> u.z_2(a)
        is androidx.compose.foundation.lazy.LazyItemScope -> t.c_2(a)
        is androidx.compose.animation.AnimatedVisibilityScope -> n.y_2(a)
        is androidx.navigation.NavBackStackEntry -> z3.h_2(a)
        is androidx.compose.foundation.layout.PaddingValues -> s.a1_2(a)
        is androidx.compose.ui.Modifier -> a as? androidx.compose.ui.e_2 ?: androidx.compose.ui.e_2(a)
        else -> a
    }

    /** An unchecked cast: a ComposableLambda is every FunctionN at once, which Kotlin's checked function casts refuse. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> cast(value: Any): T = value as T

    @JvmStatic
    fun fn2(block: Any): Function2<Composer, Int, Any?> = cast(of(block))

    @JvmStatic
    fun fn4(block: Any): Function4<Any?, Any?, Composer, Int, Any?> = cast(of(block))

    @JvmStatic
    fun fn3(block: Any): Function3<Any?, Composer, Int, Any?> = cast(of(block))
}

/** Composes [block] (a project lambda, a holder or a real composable lambda) here. */
@Composable
fun content(block: Any) {
    Adapt.fn2(block).invoke(currentComposer, 0)
}

/** Composes the scoped [block] with [scope]. */
@Composable
fun content(block: Any, scope: Any) {
    Adapt.fn3(block).invoke(scope, currentComposer, 0)
}
