/*
 * Four-argument callback holding a content lambda, a navigation object and a plan selector. The
 * Object overload of l0 casts and unboxes its arguments, calls the typed l0 and returns fd.p_2.a.
 * The typed l0 passes scope and backStackEntry to i_2.f and composes the content. It then calls
 * SelsaViaRoute with the navigation's real field, the plan selector and the same composer.
 */
package app.navigation2;

import g0.f0_2;
import g0.j_2;
import g0.w1_2;

import app.main.BackgroundChangedReference;

import app.model.BackgroundTemplate;

import n.y_2;

import selsavia.screen.SelsaViaScreenKt;

import rd.l_2;
import rd.p_2;
import rd.r_2;

import sd.i_2;
import sd.k_2;

import z3.h_2;
import z3.l0_2;

public final class PremiumRouteContent extends k_2 implements r_2 {
    public final p_2<j_2, Integer, fd.p_2> $content;
    public final z3.k_2 $navigation;
    public final l_2<BackgroundTemplate, fd.p_2> $planSelector;

    /**
     * The 4 given to super equals the number of parameters l0 takes.
     */
    public PremiumRouteContent(n0.a_2 content, l0_2 navigation, BackgroundChangedReference planSelector) {
        super(4);
        this.$content = content;
        this.$navigation = navigation;
        this.$planSelector = planSelector;
    }

    @Override
    public Object l0(Object obj, Object obj2, Object obj3, Object obj4) {
        l0((y_2) obj, (h_2) obj2, (j_2) obj3, ((Number) obj4).intValue());
        return fd.p_2.a;
    }

    public final void l0(y_2 scope, h_2 backStackEntry, j_2 composer, int changed) {
        i_2.f(scope, "$this$composable");
        i_2.f(backStackEntry, "it");
        w1_2 compositionLocal = f0_2.a;
        // content is emitted before SelsaViaScreen with changed flags 0, so it is composed
        // first on every call.
        this.$content.L0(composer, 0);
        SelsaViaScreenKt.SelsaViaRoute(this.$navigation.real, (kotlin.jvm.functions.Function1) this.$planSelector, composer, 0);
    }
}
