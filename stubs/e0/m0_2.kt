// Replaces e0.m0_2, R8's name for material3's MaterialTheme, with material3 1.0's compiled argument list: hands on to it.
@file:JvmName("m0_2")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package e0

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable


/**
 * shapes is ignored, unlike MaterialTheme, which provides it.
 */
@Composable
fun a(colorScheme: t_2? = null, shapes: Any? = null, typography: f3_2? = null, content: Any) = MaterialTheme(
    colorScheme = colorScheme?.real ?: MaterialTheme.colorScheme,
    typography = typography?.real ?: MaterialTheme.typography,
) { n0.content(content) }
