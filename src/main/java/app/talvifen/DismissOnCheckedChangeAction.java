/*
 * One-argument toggle callback that unboxes and drops the Boolean, so every change runs onDismiss.
 * A null argument throws on unboxing.
 */
package app.talvifen;

import fd.p_2;

import rd.l_2;

import sd.k_2;

public final class DismissOnCheckedChangeAction extends k_2 implements l_2 {
    public final rd.a_2<p_2> onDismiss;

    public DismissOnCheckedChangeAction(rd.a_2<p_2> onDismissAction) {
        super(1);
        onDismiss = onDismissAction;
    }

    @Override
    public final Object X(Object p0) {
        ((Boolean) p0).booleanValue();
        onDismiss.C();
        return p_2.a;
    }
}
