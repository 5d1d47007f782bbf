// Replaces s.a1_2, R8's name for Compose's PaddingValues: holds the real one.
package s

class a1_2(@JvmField val real: androidx.compose.foundation.layout.PaddingValues)
