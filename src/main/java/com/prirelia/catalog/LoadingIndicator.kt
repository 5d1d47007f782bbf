/*
 * Stateless loading overlay; when hidden it composes nothing.
 */
package com.prirelia.catalog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A centred progress circle over the screen while visible: spinning, or filled to progress (0..1) when given. */
object LoadingIndicator {
    @Composable
    fun show(isVisible: Boolean = true, progress: Float? = null) {
        // Callers can always include it and simply pass the visibility flag.
        if (!isVisible) return
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // Null draws an indeterminate spinner; a value such as 0.4 fills 40% of the ring.
            if (progress == null) CircularProgressIndicator() else CircularProgressIndicator(progress = { progress })
        }
    }
}
