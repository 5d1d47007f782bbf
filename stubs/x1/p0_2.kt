// Replaces x1.p0_2 (VisualTransformation), x1.p0_2$a_2$a (its None, as b) and x1.t_2 (PasswordVisualTransformation): hold the real ones.
package x1

import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

open class p0_2(@JvmField val real: VisualTransformation)

/**
 * The mask argument is ignored, so the transformation always uses PasswordVisualTransformation's
 * default bullet character.
 */
class t_2(mask: Int) : p0_2(PasswordVisualTransformation())
