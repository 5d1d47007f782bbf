/*
 * Upgrade button wrapper: host holds the composable, and ActionButton invokes it directly as a
 * Function3, passing a composer.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import app.image.ButtonComponents
import com.prirelia.glaze.R
import g0.ComposerImpl

/** The palette's action button: upgrades the plan. */
object Buttons {
    /**
     * The label comes from palette_upgrade_button; a click runs onClick.C() and returns null as
     * the callback's value.
     */
    private val host: @Composable (rd.a_2<*>) -> Unit = { onClick ->
        ButtonComponents.INSTANCE.Button(
            stringResource(R.string.palette_upgrade_button), true, false, 0L, 0L, 0L, 0L,
            { onClick.C(); null }, ComposerImpl.of(currentComposer), 0, 124
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> unchecked(value: Any) = value as T

    @JvmStatic
    fun ActionButton(onClick: rd.a_2<*>, composer: Composer, changed: Int) {
        // If host is not a Function3, the cast fails here with ClassCastException.
        unchecked<Function3<rd.a_2<*>, Composer, Int, Unit>>(host).invoke(onClick, g0.ComposerImpl.unwrap(composer), 0)
    }
}
