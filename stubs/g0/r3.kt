// Replaces g0.r3, R8's name for Compose's State: holds the real one.
package g0

import androidx.compose.runtime.State

class r3<T>(@JvmField val real: State<T>) : State<T> by real
