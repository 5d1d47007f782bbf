/*
 * Turns the help dialog's action flow into a callback: each emitted value equal to DismissAction
 * runs onDismiss, and every other action is ignored.
 */
package helpdialog

import com.prirelia.painting.presentation.component.helpdialog.HelpDialogViewModel
import kotlinx.coroutines.flow.FlowCollector

class DismissCollector(private val onDismiss: () -> Unit) :
    FlowCollector<HelpDialogViewModel.HelpDialogAction> {
    override suspend fun emit(value: HelpDialogViewModel.HelpDialogAction) {
        if (value == HelpDialogViewModel.HelpDialogAction.DismissAction) {
            onDismiss()
        }
    }
}
