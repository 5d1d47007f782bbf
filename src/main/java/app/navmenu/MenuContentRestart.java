/*
 * Keeps the arguments of one MenuContent call so that call can be repeated. The five menu
 * callbacks and its changed flags are stored once, and each invoke passes them back to
 * NavigationMenuPopupKt.MenuContent with the composer it is given.
 */
package app.navmenu;

import fd.Unit;

import g0.j_2;

import rd.Function0;
import rd.Function1;
import rd.Function2;

import sd.Lambda;

/** Restart body for MenuContent: the same call again, with bit 0 of changed set. */
public final class MenuContentRestart extends Lambda implements Function2 {
    private final Function0<Unit> onHelpClicked;
    private final Function1<? super Boolean, Unit> onSaveRequest;
    private final Function0<Unit> onShareClicked;
    private final Function0<Unit> onDismissRequest;
    private final Function0<Unit> onDashboardClicked;
    private final int changed;

    public MenuContentRestart(Function0<Unit> onHelpClicked, Function1<? super Boolean, Unit> onSaveRequest, Function0<Unit> onShareClicked,
            Function0<Unit> onDismissRequest, Function0<Unit> onDashboardClicked, int changed) {
        // Arity 2 matches invoke, which takes the composer and a second argument that it never
        // reads; the flags always come from the stored changed.
        super(2);
        this.onHelpClicked = onHelpClicked;
        this.onSaveRequest = onSaveRequest;
        this.onShareClicked = onShareClicked;
        this.onDismissRequest = onDismissRequest;
        this.onDashboardClicked = onDashboardClicked;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        NavigationMenuPopupKt.MenuContent(onHelpClicked, onSaveRequest, onShareClicked, onDismissRequest, onDashboardClicked, (j_2) composer,
                f7.a_2.F1(changed | 1));
        return Unit.a;
    }
}
