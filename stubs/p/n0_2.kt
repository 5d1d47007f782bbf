// Replaces p.n0_2, R8's name for foundation's Image: a (with a Painter).
@file:JvmName("n0_2")

package p

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.e_2
import androidx.compose.ui.layout.ContentScale

@Composable
fun a(
    painter: z0.c_2, contentDescription: String?, modifier: Modifier? = null, alignment: r0.b_2? = null,
    contentScale: j1.f_2? = null, alpha: Float = 1f, colorFilter: w0.u_2? = null,
) = Image(
    painter.real, contentDescription, e_2.Mods.unwrap(modifier), alignment?.real as Alignment? ?: Alignment.Center,
    contentScale?.real ?: ContentScale.Fit, alpha, colorFilter?.real,
)
