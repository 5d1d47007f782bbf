/*
 * Zero-argument click callback that calls onClick only if the loading flag it was built with is
 * false. Button keeps one in the slot table and rebuilds it when loading or onClick changes.
 */
package app.image;

import fd.Unit;

import rd.Function0;

import sd.Lambda;

public final class ButtonClickHandler extends Lambda implements Function0 {

    public final boolean val$loading;
    public final Function0<Unit> val$onClick;

    public ButtonClickHandler(boolean loading, Function0<Unit> onClick) {
        super(0);
        this.val$loading = loading;
        this.val$onClick = onClick;
    }

    @Override // rd.Function0
    public final Object invoke() {
        // Clicks are ignored while loading
        if (!this.val$loading) {
            this.val$onClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
