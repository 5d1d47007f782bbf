/*
 * Shared wrapper over Material 3 AlertDialog with an optional body, an optional dismiss button and
 * a loading state.
 */
package designsystem

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object GlazeDialogs {
    /** Shown while showDialog; isLoading puts a progress indicator in place of the confirm button. */
    @Composable
    fun GlazeAlertDialog(
        showDialog: Boolean,
        title: String,
        confirmButtonText: String,
        dismissButtonText: String? = null,
        body: String? = null,
        isLoading: Boolean = false,
        confirmButtonColor: Color = Color.Unspecified,
        onConfirmClick: () -> Unit,
        onDismissClick: () -> Unit = {},
        onDismissRequest: () -> Unit,
    ) {
        // When showDialog is false nothing is composed, so callers control visibility through
        // state alone.
        if (!showDialog) return
        // Tapping outside or pressing back calls onDismissRequest, while the dismiss button calls
        // onDismissClick. A null body leaves out the text slot, and a null dismissButtonText
        // leaves out the dismiss button. Color.Unspecified keeps the button's default content
        // colour.
        AlertDialog(
            onDismissRequest = onDismissRequest,
            title = { Text(title) },
            text = body?.let { { Text(it) } },
            confirmButton = {
                if (isLoading) CircularProgressIndicator()
                else TextButton(onConfirmClick, colors = ButtonDefaults.textButtonColors(contentColor = confirmButtonColor)) { Text(confirmButtonText) }
            },
            dismissButton = dismissButtonText?.let { { TextButton(onDismissClick) { Text(it) } } },
        )
    }
}
