/*
 * Renders MyProfileDialogKt.ProfileAlertDialog with the click-here string, the privacy-policy
 * string and the captured click handler. If bits 0, 1 and 3 of the incoming value equal 2 and t()
 * is true, only y() runs instead.
 */
package app.profile;

import com.prirelia.glaze.R;

public final class ProfilePrivacyHint extends sd.k_2 implements rd.p_2 {
    public final rd.a_2<fd.p_2> $onPrivacyClick;
    public final int $$changed;

    public ProfilePrivacyHint(rd.a_2<fd.p_2> onPrivacyClick, int changed) {
        super(2);
        this.$onPrivacyClick = onPrivacyClick;
        this.$$changed = changed;
    }

    @Override
    public final Object L0(Object composerArg, Object changedArg) {
        g0.j_2 composer = (g0.j_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        if ((intValue & 11) != 2 || !composer.t()) {
            MyProfileDialogKt.ProfileAlertDialog(
                    a.f_2.T0(R.string.main_screen_my_profile_click_here, composer),
                    a.f_2.T0(R.string.main_screen_my_profile_check_private_policy, composer), (kotlin.jvm.functions.Function0) this.$onPrivacyClick, composer, 0 | ((this.$$changed << 6) & 896));
        } else {
            composer.y();
        }
        return fd.p_2.a;
    }
}
