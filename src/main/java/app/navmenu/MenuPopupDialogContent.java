/*
 * Object that MenuSheet stores in its restart scope. It holds MenuSheet's original changed value
 * and all eight arguments, and invoke calls MenuSheet again with them and the composer it is
 * given; the second argument of invoke is read but not used.
 */
package app.navmenu;

import fd.Unit;

import g0.j_2;

import rd.Function0;
import rd.Function1;
import rd.Function2;

import sd.Lambda;

public final class MenuPopupDialogContent extends Lambda implements Function2 {
    public final boolean isOpen;
    public final boolean isEditMode;
    public final Function0<Unit> onHelpClicked;
    public final Function1<Boolean, Unit> onSaveRequest;
    public final Function0<Unit> onShareClicked;
    public final Function0<Unit> onDismissRequest;
    public final Function0<Unit> onDashboardClicked;
    public final int flags;

    /**
     * The constructor follows MenuSheet's argument order: the int, the four Function0 callbacks,
     * onSaveRequest, then the two flags. The four Function0 parameters share one type, so swapping
     * two of them would still compile.
     */
    public MenuPopupDialogContent(int i, Function0 onHelpClicked, Function0 onShareClicked, Function0 onDismissRequest, Function0 onDashboardClicked, Function1 onSaveRequest, boolean isOpen, boolean isEditMode) {
        super(2);
        this.isOpen = isOpen;
        this.isEditMode = isEditMode;
        this.onHelpClicked = onHelpClicked;
        this.onSaveRequest = onSaveRequest;
        this.onShareClicked = onShareClicked;
        this.onDismissRequest = onDismissRequest;
        this.onDashboardClicked = onDashboardClicked;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        j_2 composer = (j_2) first;
        ((Number) second).intValue();
        boolean open = this.isOpen;
        boolean editMode = this.isEditMode;
        Function0<Unit> helpClicked = this.onHelpClicked;
        Function1<Boolean, Unit> saveRequest = this.onSaveRequest;
        Function0<Unit> shareClicked = this.onShareClicked;
        Function0<Unit> dismissRequest = this.onDismissRequest;
        Function0<Unit> dashboardClicked = this.onDashboardClicked;
        // flags | 1 sets bit 0 before the value goes through F1, just as NavigationMenuPopupKt's
        // own restart classes do with changed.
        NavigationMenuPopupKt.MenuSheet(f7.a_2.F1(this.flags | 1), composer, helpClicked, shareClicked, dismissRequest, dashboardClicked, saveRequest, open, editMode);
        return Unit.a;
    }
}
