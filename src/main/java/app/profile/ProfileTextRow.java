/*
 * Calls MyProfileDialogKt.ProfileTitleText again with the captured text, labelRes and enabled,
 * plus the composer it is given. The captured mask with bit 0 set goes through f7.a_2.F1.
 */
package app.profile;

public final class ProfileTextRow extends sd.k_2 implements rd.p_2 {
    public final String $text;
    public final int $labelRes;
    public final boolean $enabled;
    public final int $$changed;

    public ProfileTextRow(int labelRes, int changed, String text, boolean enabled) {
        super(2);
        this.$text = text;
        this.$labelRes = labelRes;
        this.$enabled = enabled;
        this.$$changed = changed;
    }

    @Override
    public final Object L0(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // The constructor takes labelRes first, but ProfileTitleText gets text first, then
        // labelRes and enabled.
        MyProfileDialogKt.ProfileTitleText(this.$text, this.$labelRes, this.$enabled, (g0.j_2) composerArg,
                f7.a_2.F1(this.$$changed | 1));
        return fd.p_2.a;
    }
}
