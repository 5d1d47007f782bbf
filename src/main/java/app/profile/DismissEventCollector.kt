/*
 * Turns the profile view model's event stream into a close callback for the dialog; events other
 * than Empty are ignored.
 */
package app.profile

import com.prirelia.main.presentation.myprofile.MyProfileViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Calls onDismiss when an Empty event is collected. */
internal class DismissEventCollector(private val onDismiss: () -> Unit) :
        FlowCollector<MyProfileViewModel.Event> {
    override suspend fun emit(event: MyProfileViewModel.Event) {
        if (event is MyProfileViewModel.Event.Empty) onDismiss()
    }
}
