// Replaces f5.a_2, R8's name for Glide's compose GlideImage (model, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, requestBuilderTransform).
@file:JvmName("a_2")
@file:OptIn(com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi::class)

package f5

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.e_2
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.compose.GlideImage

@Suppress("UNCHECKED_CAST")
@Composable
fun a(
    model: Any?, contentDescription: String?, modifier: Modifier? = null, alignment: r0.b_2? = null, contentScale: j1.f_2? = null,
    alpha: Float = 1f, colorFilter: w0.u_2? = null, requestBuilderTransform: Function1<Any?, Any?>? = null,
) = GlideImage(
    model, contentDescription, e_2.Mods.unwrap(modifier), alignment?.real as Alignment? ?: Alignment.Center,
    contentScale?.real ?: ContentScale.Fit, alpha, colorFilter?.real,
    requestBuilderTransform = { requestBuilderTransform?.invoke(it) as RequestBuilder<Drawable>? ?: it },
)
