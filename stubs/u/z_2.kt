// Replaces u.z_2, R8's name for Compose's LazyGridItemScope: holds the real one.
package u

import androidx.compose.foundation.lazy.grid.LazyGridItemScope

class z_2(@JvmField val real: LazyGridItemScope)
