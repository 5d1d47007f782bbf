package popup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

/** The top bar's popup: shows the content while expanded; a tap outside dismisses it. */
object TopBarPopupHost {
    private val host: @Composable (Boolean, rd.a_2<*>, n0.a_2) -> Unit = { expanded, onDismiss, content ->
        if (expanded) {
            Popup(onDismissRequest = { onDismiss.C() }, properties = PopupProperties(focusable = true)) {
                @Suppress("UNCHECKED_CAST")
                (content.real as @Composable () -> Unit)()
            }
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(flags: Int, composer: Composer, onDismiss: rd.a_2<*>, content: n0.a_2, expanded: Boolean) {
        // The composable lambda is called through its own type: a cast to a function type checks its arity, which it reports as 2.
        (host as Any as androidx.compose.runtime.internal.ComposableLambda).invoke(expanded, onDismiss, content, g0.ComposerImpl.unwrap(composer), 0)
    }
}
