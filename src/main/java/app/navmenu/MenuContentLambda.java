/*
 * Content lambda that MenuSheet wraps and passes to TopBarPopupHost.show. Each invoke either calls
 * composer.y() or calls MenuContent with the five callbacks it holds, deriving MenuContent's
 * changed value from MenuSheet's allDirty, which is kept in flags.
 */
package app.navmenu;

import fd.Unit;

import g0.f0_2;
import g0.j_2;
import g0.w1_2;

import rd.Function0;
import rd.Function1;
import rd.Function2;

import sd.Lambda;

public final class MenuContentLambda extends Lambda implements Function2 {
    public final Function0<Unit> onHelpClicked;
    public final Function1<Boolean, Unit> onSaveRequest;
    public final Function0<Unit> onShareClicked;
    public final Function0<Unit> onDismissRequest;
    public final Function0<Unit> onDashboardClicked;
    public final int flags;

    public MenuContentLambda(Function0<Unit> onHelpClicked, Function1<? super Boolean, Unit> onSaveRequest, Function0<Unit> onShareClicked, Function0<Unit> onDismissRequest, Function0<Unit> onDashboardClicked, int i) {
        super(2);
        this.onHelpClicked = onHelpClicked;
        this.onSaveRequest = (Function1<Boolean, Unit>) onSaveRequest;
        this.onShareClicked = onShareClicked;
        this.onDismissRequest = onDismissRequest;
        this.onDashboardClicked = onDashboardClicked;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        j_2 composer = (j_2) first;
        // 0xb tests bits 0, 1 and 3 of the incoming int; a result of 2 means that, of those three,
        // only bit 1 is set.
        if ((((Number) second).intValue() & 0xb) == 2 && composer.t()) {
            composer.y();
        } else {
            w1_2 runtimeMarker = f0_2.a;
            // Shifting MenuSheet's slots right by 6 drops isOpen and isEditMode: onHelpClicked
            // moves from 0x380 to 0xe, onSaveRequest from 0x1c00 to 0x70, and so on through
            // onDashboardClicked, which moves from 0x380000 to 0xe000, matching MenuContent's
            // parameter order.
            int shifted = this.flags >> 6;
            NavigationMenuPopupKt.MenuContent(this.onHelpClicked, this.onSaveRequest, this.onShareClicked, this.onDismissRequest, this.onDashboardClicked, composer, shifted & 0xe | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000);
        }
        return Unit.a;
    }
}
