// Replaces p.BorderStroke, foundation's BorderStroke: holds the real one.
package p

class BorderStroke(@JvmField val real: androidx.compose.foundation.BorderStroke)
