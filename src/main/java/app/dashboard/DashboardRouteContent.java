/*
 * Serves as the four-argument body of a navigation destination. The scope and entry are only
 * handed to sd.i_2.f with their parameter names. Then the captured content is drawn with flags 0,
 * and after it the dashboard route, driven by the inner controller's real field on the same
 * composer.
 */
package app.dashboard;

import com.prirelia.dashboard.presentation.DashboardScreenKtKt;

import n.y_2;

import z3.h_2;
import z3.l0_2;

/** Dashboard route body: the page slot, then the dashboard bound to the inner nav controller. */
public final class DashboardRouteContent extends sd.k_2 implements rd.r_2 {
    public final rd.p_2 $content;
    public final l0_2 $navController;

    public DashboardRouteContent(n0.a_2 content, l0_2 navController) {
        super(4);
        this.$content = content;
        this.$navController = navController;
    }

    @Override
    public Object l0(Object scope, Object entry, Object composer, Object changed) {
        sd.i_2.f((y_2) scope, "$this$composable");
        sd.i_2.f((h_2) entry, "it");
        this.$content.L0(composer, 0);
        DashboardScreenKtKt.DashboardRoute(this.$navController.real, (g0.j_2) composer, 0);
        return fd.p_2.a;
    }
}
