/*
 * AppDialog passes its arguments to the host lambda in the host's order, with the composer
 * unwrapped and 0 in place of the caller's flags. The Dialog exists only while show is true.
 * onDismissRequest does not hide it by itself, so it stays until a recomposition passes show as
 * false.
 */
package app.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.window.Dialog

/** The app's dialog: shows the content while show is set; back or a tap outside asks onDismissRequest. */
object Dialogs {
    private val host: @Composable (Boolean, rd.a_2<*>, n0.a_2) -> Unit = { show, onDismissRequest, content ->
        if (show) {
            Dialog(onDismissRequest = { onDismissRequest.C() }) { n0.content(content) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> unchecked(value: Any) = value as T

    @JvmStatic
    fun AppDialog(changed: Int, composer: Composer, onDismissRequest: rd.a_2<*>, content: n0.a_2, show: Boolean) {
        // A composable lambda is every FunctionN at once, which Kotlin's checked function cast refuses.
        unchecked<Function5<Boolean, rd.a_2<*>, n0.a_2, Composer, Int, Unit>>(host).invoke(show, onDismissRequest, content, g0.ComposerImpl.unwrap(composer), 0)
    }
}
