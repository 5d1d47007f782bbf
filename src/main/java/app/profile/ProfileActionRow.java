/*
 * Calls MyProfileDialogKt.MyProfileDialogHeader again with the captured onAction and the composer
 * it is given. It passes the captured mask with bit 0 set through f7.a_2.F1.
 */
package app.profile;

public final class ProfileActionRow extends sd.k_2 implements rd.p_2 {
    public final rd.a_2<fd.p_2> $onAction;
    public final int $$changed;

    public ProfileActionRow(rd.a_2<fd.p_2> onAction, int changed) {
        super(2);
        this.$onAction = onAction;
        this.$$changed = changed;
    }

    @Override
    public final Object L0(Object composerArg, Object changedArg) {
        g0.j_2 composer = (g0.j_2) composerArg;
        ((Number) changedArg).intValue();
        // The value passed to L0 as changedArg is never forwarded; only the captured mask is used.
        MyProfileDialogKt.MyProfileDialogHeader(this.$onAction, composer,
                f7.a_2.F1(this.$$changed | 1));
        return fd.p_2.a;
    }
}
