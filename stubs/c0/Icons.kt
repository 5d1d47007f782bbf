// Replaces c0.c_2 (the cached Icons.Filled.Done, a) and c0.b_2 (a() = Icons.Filled.Close), material-icons-core's icons.
package c0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close

object c_2 {
    @JvmField var a: a1.d_2? = null
}

object b_2 {
    @JvmStatic fun a() = a1.d_2(Icons.Filled.Close)
}
