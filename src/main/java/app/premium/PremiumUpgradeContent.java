/*
 * Lays out the plan chooser content from the values captured by PlanChooserScaffold: a title, a
 * description, then buttons for the first plan, the second plan and cancel, with spacers between
 * them. Margins and paddings come from WindowSizeDimens for the current composer. Each button's
 * flag argument is rebuilt by shifting the three-bit slots of the caller's dirty and dirty1 masks
 * into the button's own parameter positions.
 */
package app.premium;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.ui.e_2;

import app.dimens.BackgroundColors;
import app.dimens.WindowSizeDimens;

import e0.c3_2;
import e0.f3_2;
import e0.g3_2;

import g0.e2_2;
import g0.j_2;

import app.image.ButtonComponents;
import app.image.SpacerItem;

import j1.c0_2;
import j1.t_2;

import l1.c0_2$a;
import l1.h_2;

import r1.a0_2;

import rd.p_2;

import sd.k_2;

public final class PremiumUpgradeContent extends k_2 implements p_2 {
    public final String $firstPlanText;
    public final boolean $isLoading;
    public final long $firstPrice;
    public final rd.a_2<fd.p_2> $onFirstPlanClicked;
    public final int $$dirty;
    public final String $secondPlanText;
    public final rd.a_2<fd.p_2> $onSecondPlanClicked;
    public final String $cancelText;
    public final long $cancelPrice;
    public final rd.a_2<fd.p_2> $onCancelPlanClick;
    public final int $$dirty1;

    public PremiumUpgradeContent(String firstPlanText, boolean isLoading, long firstPrice, rd.a_2<fd.p_2> onFirstPlanClicked, int dirty, String secondPlanText, rd.a_2<fd.p_2> onSecondPlanClicked, String cancelText, long cancelPrice, rd.a_2<fd.p_2> onCancelPlanClick, int dirty1) {
        super(2);
        this.$firstPlanText = firstPlanText;
        this.$isLoading = isLoading;
        this.$firstPrice = firstPrice;
        this.$onFirstPlanClicked = onFirstPlanClicked;
        this.$$dirty = dirty;
        this.$secondPlanText = secondPlanText;
        this.$onSecondPlanClicked = onSecondPlanClicked;
        this.$cancelText = cancelText;
        this.$cancelPrice = cancelPrice;
        this.$onCancelPlanClick = onCancelPlanClick;
        this.$$dirty1 = dirty1;
    }

    @Override
    public Object L0(Object obj, Object obj2) {
        invoke((j_2) obj, ((Number) obj2).intValue());
        return fd.p_2.a;
    }

    public final void invoke(j_2 composer, int changed) {
        // Same (changed & 11) == 2 check as the scaffold: with composer.t() true it calls
        // composer.y() and lays out nothing.
        if ((changed & 11) == 2 && composer.t()) {
            composer.y();
            return;
        }
        // The window's contentMargin is applied in the inner call, and the medium padding is
        // applied by the outer call on its result.
        e_2 modifier = androidx.compose.foundation.layout.c_2.d(d_2.l(e_2.a_2.c, WindowSizeDimens.currentMargin(composer).contentMargin), WindowSizeDimens.currentPadding(composer).medium);
        r0.b_2.a_2 horizontalAlignment = r0.a_2.a_3.n;
        String firstPlanText = this.$firstPlanText;
        boolean isLoading = this.$isLoading;
        long firstPrice = this.$firstPrice;
        rd.a_2<fd.p_2> onFirstPlanClicked = this.$onFirstPlanClicked;
        String secondPlanText = this.$secondPlanText;
        rd.a_2<fd.p_2> onSecondPlanClicked = this.$onSecondPlanClicked;
        String cancelText = this.$cancelText;
        long cancelPrice = this.$cancelPrice;
        rd.a_2<fd.p_2> onCancelPlanClick = this.$onCancelPlanClick;
        composer.e(-483455358);
        c0_2 measurePolicy = s.j_2.a(s.b_2.b, horizontalAlignment, composer);
        composer.e(-1323940314);
        e2_2 localMap = composer.A();
        h_2.f_4.getClass();
        c0_2$a factory = h_2.a_2.b_4;
        n0.a_2 skippableUpdate = t_2.b(modifier);
        // throw null raises a NullPointerException if a0.a_2.P() returns, so nothing below runs
        // unless composer.w() is a g0.d_2.
        if (!(composer.w() instanceof g0.d_2)) {
            a0.a_2.P();
            throw null;
        }
        composer.s();
        if (composer.n()) {
            composer.B(factory);
        } else {
            composer.C();
        }
        a0.a_2.n0(composer, measurePolicy, h_2.a_2.f_4);
        e0.h_2.f(0, skippableUpdate, d.a_2.c(composer, localMap, h_2.a_2.e_4, composer), composer, 2058660585);
        String title = a.f_2.T0(com.prirelia.glaze.R.string.my_profile_upgrade_to_premium_title, composer);
        a0_2 titleStyle = ((f3_2) composer.u(g3_2.a_5)).f;
        c3_2.b(title, null, 0L, 0L, null, null, null, 0L, null, new c2.h_2(3), 0L, 0, false, 0, null, titleStyle, composer, 0, 0, 32254);
        SpacerItem.Spacer(WindowSizeDimens.currentPadding(composer).small, composer, 0);
        String text = a.f_2.T0(com.prirelia.glaze.R.string.my_profile_upgrade_to_premium_text, composer);
        a0_2 textStyle = ((f3_2) composer.u(g3_2.a_5)).k;
        c3_2.b(text, null, BackgroundColors.secondaryText, 0L, null, null, null, 0L, null, new c2.h_2(3), 0L, 0, false, 0, null, textStyle, composer, 0, 0, 32250);
        SpacerItem.Spacer(WindowSizeDimens.currentPadding(composer).medium, composer, 0);
        int dirty = this.$$dirty;
        int dirty1 = this.$$dirty1;
        // Each slot moves into the button's positions. firstPlanText goes from slot 1 to 0 (>> 3),
        // isLoading from slot 3 to 2 (>> 3) and firstPrice from slot 5 to 3 (>> 6), while
        // onFirstPlanClicked stays in slot 7. For example, a firstPlanText flag of 32 becomes 4.
        ButtonComponents.INSTANCE.Button(firstPlanText, false, isLoading, firstPrice, 0L, 0L, 0L, (rd.Function0) onFirstPlanClicked::invoke, composer, 0 | ((dirty >> 3) & 14) | ((dirty >> 3) & 896) | ((dirty >> 6) & 7168) | (dirty & 29360128), 114);
        SpacerItem.Spacer(WindowSizeDimens.currentPadding(composer).medium, composer, 0);
        // Reuses isLoading and firstPrice with the same flags as the first button. secondPlanText
        // comes down from slot 2 (>> 6), and onSecondPlanClicked moves from slot 8 to 7 (>> 3).
        ButtonComponents.INSTANCE.Button(secondPlanText, false, isLoading, firstPrice, 0L, 0L, 0L, (rd.Function0) onSecondPlanClicked::invoke, composer, 0 | ((dirty >> 6) & 14) | ((dirty >> 3) & 896) | ((dirty >> 6) & 7168) | ((dirty >> 3) & 29360128), 114);
        SpacerItem.Spacer(WindowSizeDimens.currentPadding(composer).medium, composer, 0);
        // isLoading is fixed to false here. cancelText drops from slot 4 to 0 (>> 12) and
        // cancelPrice from slot 6 to 3 (>> 9), while onCancelPlanClick climbs from dirty1 slot 0
        // to slot 7 (<< 21).
        ButtonComponents.INSTANCE.Button(cancelText, false, false, cancelPrice, 0L, 0L, 0L, (rd.Function0) onCancelPlanClick::invoke, composer, ((dirty >> 12) & 14) | ((dirty >> 9) & 7168) | ((dirty1 << 21) & 29360128), 118);
        composer.H();
        composer.I();
        composer.H();
        composer.H();
    }
}
