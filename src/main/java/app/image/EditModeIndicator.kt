/*
 * Content forwards isEditMode to the indicator lambda with the composer unwrapped and 0 for flags;
 * its own changed argument is unused. The overlay therefore shows exactly while isEditMode is true
 * and adds nothing otherwise.
 */
package app.image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** While the menu leaves the painting (edit mode), the loading overlay covers the screen. */
object EditModeIndicator {
    private val indicator: @Composable (Boolean) -> Unit = { isEditMode -> LoadingComponents.LoadingOverlay(isEditMode) }

    /** Unchecked: a composable lambda is every FunctionN at once, which Kotlin's checked function casts refuse. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> cast(value: Any): T = value as T

    @Suppress("UNUSED_PARAMETER")
    fun Content(isEditMode: Boolean, composer: g0.Composer, changed: Int) {
        cast<(Boolean, Composer, Int) -> Unit>(indicator)(isEditMode, g0.ComposerImpl.unwrap(composer), 0)
    }
}
