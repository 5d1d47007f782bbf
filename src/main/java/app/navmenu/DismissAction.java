/*
 * Click handler that MenuContent attaches to the save button: it runs onDismissRequest, then calls
 * onSaveRequest with false. The confirm-dialog path in NavigationMenuPopup is where true is passed
 * instead.
 */
package app.navmenu;

import fd.Unit;

import rd.Function0;
import rd.Function1;

import sd.Lambda;

public final class DismissAction extends Lambda implements Function0 {
    public final Function1<Boolean, Unit> onSaveRequest;
    public final Function0<Unit> onDismissRequest;

    public DismissAction(Function0 onDismissRequest, Function1 onSaveRequest) {
        super(0);
        this.onSaveRequest = onSaveRequest;
        this.onDismissRequest = onDismissRequest;
    }

    @Override
    public final Object invoke() {
        this.onDismissRequest.invoke();
        this.onSaveRequest.invoke(Boolean.FALSE);
        return Unit.a;
    }
}
