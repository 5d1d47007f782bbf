// Replaces e0.h0_2, R8's name for material3's Icon (a an ImageVector, b a Painter), with material3 1.0's compiled argument list: hands on to it.
@file:JvmName("h0_2")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package e0

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier


@Composable
fun a(imageVector: a1.d_2, contentDescription: String?, modifier: Modifier? = null, tint: Long = unspecified) =
    Icon(imageVector.real, contentDescription, m(modifier), if (tint == unspecified) androidx.compose.material3.LocalContentColor.current else color(tint))

@Composable
fun b(painter: z0.c_2, contentDescription: String?, modifier: Modifier? = null, tint: Long = unspecified) =
    Icon(painter.real, contentDescription, m(modifier), if (tint == unspecified) androidx.compose.material3.LocalContentColor.current else color(tint))
