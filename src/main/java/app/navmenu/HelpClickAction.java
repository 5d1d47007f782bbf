/*
 * Click handler for the menu's help button: invoke runs onDismissRequest and then onHelpClicked,
 * the same dismiss-first order that the other menu button actions use.
 */
package app.navmenu;

import fd.Unit;

import rd.Function0;

import sd.Lambda;

public final class HelpClickAction extends Lambda implements Function0 {
    public final Function0<Unit> onHelpClicked;
    public final Function0<Unit> onDismissRequest;

    public HelpClickAction(Function0<Unit> onHelpClicked, Function0<Unit> onDismissRequest) {
        super(0);
        this.onHelpClicked = onHelpClicked;
        this.onDismissRequest = onDismissRequest;
    }

    @Override
    public final Object invoke() {
        this.onDismissRequest.invoke();
        this.onHelpClicked.invoke();
        return Unit.a;
    }
}
