// Replaces c2.h_2, R8's name for Compose's TextAlign, built from its int (1 Left .. 6 End): holds the real one.
package c2

import androidx.compose.ui.text.style.TextAlign

class h_2(value: Int) {
    val real: TextAlign = TextAlign.values().getOrElse(value - 1) { TextAlign.Unspecified }
}
