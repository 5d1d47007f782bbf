package app.insets

import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Modifier

/** Keeps content clear of the system bars and cutouts that the edge-to-edge host draws behind. */
fun Modifier.insetsPadding(): Modifier = safeDrawingPadding()
