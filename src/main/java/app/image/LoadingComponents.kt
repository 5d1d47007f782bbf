/*
 * When isVisible is false, the overlay emits nothing at all. The dimming is black at alpha 0.4,
 * and fillMaxSize makes it as large as its parent allows, so it covers the screen only when its
 * parent does.
 */
package app.image

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object LoadingComponents {
    /** While visible, a dimmed full-screen scrim with a centred spinner covers the screen. */
    @Composable
    fun LoadingOverlay(isVisible: Boolean) {
        if (isVisible) {
            Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f)), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }
}
