/*
 * App logo shown as a clickable image.
 */
package designsystem

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.prirelia.glaze.R

object AppLogo {
    @Composable
    fun Content(modifier: Modifier = Modifier, onClick: () -> Unit) {
        // The content description is the app name, and clickable is appended after the caller's
        // modifier.
        Image(painterResource(R.drawable.ic_logo), stringResource(R.string.app_name), modifier.clickable(onClick = onClick))
    }
}
