/*
 * Click handler for the menu's share button: invoke runs onDismissRequest and then onShareClicked,
 * keeping dismiss first, even though the constructor takes the share callback first.
 */
package app.navmenu;

import fd.Unit;

import rd.Function0;

import sd.Lambda;

public final class ShareClickAction extends Lambda implements Function0 {
    public final Function0<Unit> onShareClicked;
    public final Function0<Unit> onDismissRequest;

    public ShareClickAction(Function0<Unit> onShareClicked, Function0<Unit> onDismissRequest) {
        super(0);
        this.onShareClicked = onShareClicked;
        this.onDismissRequest = onDismissRequest;
    }

    @Override
    public final Object invoke() {
        this.onDismissRequest.invoke();
        this.onShareClicked.invoke();
        return Unit.a;
    }
}
