/*
 * TalviFenItem stores one of these whenever Z() returns an object. L0 ignores its own flags
 * argument apart from unboxing it, and reruns the row with changed | 1 passed through F1.
 */
package app.talvifen;

import g0.j_2;

import rd.p_2;

import sd.k_2;

/**
 * Keeps a row's arguments so TalviFenItem can be called again with them.
 */
public final class TalviFenItemUpdate extends k_2 implements p_2 {
    public final String label;
    public final boolean checked;
    public final rd.a_2<fd.p_2> onClick;
    /**
     * These are the flags from the original call, before TalviFenItem filled in the empty fields.
     */
    public final int changed;

    public TalviFenItemUpdate(final String labelText, final boolean isChecked, final rd.a_2<fd.p_2> onClickAction, final int changedFlags) {
        super(2);
        label = labelText;
        checked = isChecked;
        onClick = onClickAction;
        changed = changedFlags;
    }

    @Override
    public final Object L0(Object composer, Object changedValue) {
        j_2 innerComposer = (j_2) composer;
        ((Number) changedValue).intValue();
        int updatedChanged = f7.a_2.F1(changed | 1);
        DeveloperOptionsKt.TalviFenItem(label, checked, onClick, innerComposer, updatedChanged);
        return fd.p_2.a;
    }
}
