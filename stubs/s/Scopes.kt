// Replaces s.RowScope / s.j1_2 (RowScope) and s.ColumnScope, the row and column scopes the project's lambdas receive: holders of the real ones.
package s

interface RowScope

class j1_2(@JvmField val real: androidx.compose.foundation.layout.RowScope) : RowScope

interface ColumnScope {
    class Holder(@JvmField val real: androidx.compose.foundation.layout.ColumnScope) : ColumnScope
}
