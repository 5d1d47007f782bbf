/*
 * Calls MyProfileDialogKt.MyProfileSubtitles again with the captured onSave and onDiscard, in that
 * order, and the composer it is given. It passes the captured mask with bit 0 set through
 * f7.a_2.F1.
 */
package app.profile;

public final class ProfileActions extends sd.k_2 implements rd.p_2 {
    public final rd.a_2<fd.p_2> $onDiscard;
    public final rd.a_2<fd.p_2> $onSave;
    public final int $$changed;

    public ProfileActions(rd.a_2<fd.p_2> onSave, rd.a_2<fd.p_2> onDiscard, int changed) {
        super(2);
        this.$onSave = onSave;
        this.$onDiscard = onDiscard;
        this.$$changed = changed;
    }

    @Override
    public final Object L0(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        MyProfileDialogKt.MyProfileSubtitles(this.$onSave, this.$onDiscard, (g0.j_2) composerArg,
                f7.a_2.F1(this.$$changed | 1));
        return fd.p_2.a;
    }
}
