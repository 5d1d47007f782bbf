/*
 * Composes the caller's content in a Dialog only while expanded is true, and forwards the dialog's
 * dismiss request to onDismiss. show calls host through its compiled shape: the three arguments,
 * then the composer, then a changed mask of 0.
 */
package popup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.window.Dialog

/**
 * The top bar's popups and the painting menu: the content shows in a window of its own while expanded; a tap
 * outside or back dismisses it. A Dialog window, as Compose's Popup polls its place on screen on every frame for
 * as long as it shows, and the looper never idles.
 */
object TopBarPopupHost {
    private val host: @Composable (Boolean, Function0<*>, n0.a_2) -> Unit = { expanded, onDismiss, content ->
        if (expanded) {
            Dialog(onDismissRequest = { onDismiss() }) {
                @Suppress("UNCHECKED_CAST")
                (content.real as @Composable () -> Unit)()
            }
        }
    }

    /** Unchecked: a composable lambda is every FunctionN at once, which Kotlin's checked function casts refuse. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> cast(value: Any): T = value as T

    @JvmStatic
    fun show(flags: Int, composer: Composer, onDismiss: Function0<*>, content: n0.a_2, expanded: Boolean) {
        cast<(Boolean, Function0<*>, n0.a_2, Composer, Int) -> Unit>(host)(expanded, onDismiss, content, g0.ComposerImpl.unwrap(composer), 0)
    }
}
