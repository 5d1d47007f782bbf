/*
 * Calls MyProfileDialogKt.InfoDialog again with the captured index, onClick and selected. It
 * passes the captured mask with bit 0 set through f7.a_2.F1. Its body is the same as
 * ProfileSelectRow's.
 */
package app.profile;

public final class ProfileToggleRow extends sd.k_2 implements rd.p_2 {
    public final int $index;
    public final boolean $selected;
    public final rd.a_2<fd.p_2> $onClick;
    public final int $$changed;

    public ProfileToggleRow(int index, int changed, rd.a_2 onClick, boolean selected) {
        super(2);
        this.$index = index;
        this.$selected = selected;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object L0(Object composerArg, Object changedArg) {
        g0.j_2 composer = (g0.j_2) composerArg;
        ((Number) changedArg).intValue();
        // The constructor order is index, changed, onClick, selected, but InfoDialog takes index,
        // mask, composer, onClick, selected.
        MyProfileDialogKt.InfoDialog(this.$index,
                f7.a_2.F1(this.$$changed | 1), composer, this.$onClick, this.$selected);
        return fd.p_2.a;
    }
}
