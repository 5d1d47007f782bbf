// Replaces e0.a2_2 (material3's SnackbarHostState: holds the real one), e0.j1_2 (Scaffold$default) and e0.x1_2 (SnackbarHost$default).
package e0

import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class a2_2(@JvmField val real: SnackbarHostState)

/** Unchecked: a composable lambda is every FunctionN at once, which Kotlin's checked function casts refuse. */
@Suppress("UNCHECKED_CAST")
private fun <T> cast(value: Any): T = value as T

object j1_2 {
    private val scaffold: @Composable (Any?, Any) -> Unit = { snackbarHost, content ->
        Scaffold(snackbarHost = { if (snackbarHost != null) n0.content(snackbarHost) }) { padding -> n0.content(content, padding) }
    }

    /** Scaffold$default with the snackbar host and the content given, the other slots at their defaults. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(modifier: Any?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, fab: Any?, fabPosition: Int, containerColor: Long,
          contentColor: Long, insets: Any?, content: Any, composer: g0.Composer, changed: Int, defaults: Int) {
        // Only the snackbar host and the content reach material3's Scaffold here; the modifier,
        // top and bottom bars, floating action button, colours and insets given are ignored,
        // though Scaffold uses them.
        cast<(Any?, Any, Composer, Int) -> Unit>(scaffold)(snackbarHost, content, g0.ComposerImpl.unwrap(composer), 0)
    }
}

object x1_2 {
    private val host: @Composable (SnackbarHostState) -> Unit = { state -> SnackbarHost(state) }

    /** SnackbarHost$default with the modifier and the snackbar at their defaults. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(state: a2_2, modifier: Any?, snackbar: Any?, composer: g0.Composer, changed: Int, defaults: Int) {
        cast<(SnackbarHostState, Composer, Int) -> Unit>(host)(state.real, g0.ComposerImpl.unwrap(composer), 0)
    }
}
