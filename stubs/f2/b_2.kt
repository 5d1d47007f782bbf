// Replaces f2.b_2, R8's name for Compose's AndroidDialog: a = Dialog(onDismissRequest, properties, content).
@file:JvmName("b_2")
package f2

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun a(onDismissRequest: Function0<*>, properties: DialogProperties? = null, content: Any) =
    Dialog({ onDismissRequest.invoke() }, properties ?: DialogProperties()) { n0.content(content) }
