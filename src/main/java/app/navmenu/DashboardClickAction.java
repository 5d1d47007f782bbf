/*
 * Click handler for the menu's dashboard button: invoke runs onDismissRequest first and
 * onDashboardClicked second, so the dismiss callback always fires before the dashboard one, even
 * though the constructor takes them in the opposite order.
 */
package app.navmenu;

import fd.Unit;

import rd.Function0;

import sd.Lambda;

public final class DashboardClickAction extends Lambda implements Function0 {
    public final Function0<Unit> onDashboardClicked;
    public final Function0<Unit> onDismissRequest;

    public DashboardClickAction(Function0<Unit> onDashboardClicked, Function0<Unit> onDismissRequest) {
        super(0);
        this.onDashboardClicked = onDashboardClicked;
        this.onDismissRequest = onDismissRequest;
    }

    @Override
    public final Object invoke() {
        this.onDismissRequest.invoke();
        this.onDashboardClicked.invoke();
        return Unit.a;
    }
}
