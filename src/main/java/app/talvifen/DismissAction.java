/*
 * Wraps a no-argument callback and runs it from C(). TalviFenItem uses it with onSelect as the
 * row's click action.
 */
package app.talvifen;

import fd.p_2;

import sd.k_2;

public final class DismissAction extends k_2 implements rd.a_2 {
    public final rd.a_2<p_2> onDismiss;

    public DismissAction(rd.a_2<p_2> onDismissAction) {
        super(0);
        onDismiss = onDismissAction;
    }

    @Override
    public final Object C() {
        onDismiss.C();
        return p_2.a;
    }
}
