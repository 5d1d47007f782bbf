/*
 * Draws a screen that takes no arguments: an outer layout node holding an inner node, which shows
 * the connection_lost_screen_title string, a spacer and a fixed drawable. Both nodes are set up by
 * the same steps: get a measure policy, read the local map from R(), check the applier, choose
 * between B(nodeConstructor) and C() on M, then apply the setters. show then stores a ShowScreen
 * lambda so a later run can repeat it.
 */
package app.image;

import androidx.fragment.app.x0_2;

import e0.c3_2;
import e0.f3_2;
import e0.g3_2;

import g0.e2_2;
import g0.m2;

import l1.c0_2$a;
import l1.h_2$a_2$c;
import l1.h_2$a_2$e;

import p.n0_2;

import g0.ComposerImpl;
import g0.Composer;

import app.dimens.WindowSizeDimens;

public final class ConnectionLostScreen {
    public static final ConnectionLostScreen INSTANCE = new ConnectionLostScreen();

    public final void show(Composer composer, final int changed) {
        ComposerImpl restartComposer = composer.q(-1981819196);
        // Only changed is checked: with bit 0 clear and t() returning true nothing is drawn, since
        // show has no other inputs that could differ.
        if ((changed & 1) == 0 && restartComposer.t()) {
            restartComposer.y();
        } else {
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.c;
            androidx.compose.ui.e_2 boxModifier = androidx.compose.foundation.layout.d_2.c(companion);
            restartComposer.e(733328855);
            j1.c0_2 boxMeasurePolicy = s.g_2.c(r0.a_2.a_3.a, false, restartComposer);
            restartComposer.e(-1323940314);
            e2_2 boxLocalMap = restartComposer.R();
            c0_2$a nodeConstructor = l1.h_2.a_2.b_4;
            n0.a_2 boxContent = j1.t_2.b(boxModifier);
            // The applier is read once and checked before each node. If it is not a g0.d_2 and
            // a0.a_2.P() returns, throw null raises a NullPointerException, so building never
            // continues with another applier type.
            g0.d_2 applier = restartComposer.a_5;
            if (!(applier instanceof g0.d_2)) {
                a0.a_2.P();
                throw null;
            }
            restartComposer.s();
            // The inner node repeats this choice with the same nodeConstructor.
            if (restartComposer.M) {
                restartComposer.B(nodeConstructor);
            } else {
                restartComposer.C();
            }
            h_2$a_2$c setMeasurePolicy = l1.h_2.a_2.f_4;
            a0.a_2.n0(restartComposer, boxMeasurePolicy, setMeasurePolicy);
            h_2$a_2$e setLocalMap = l1.h_2.a_2.e_4;
            a4.c_2.j(0, boxContent, d.a_2.d(restartComposer, boxLocalMap, setLocalMap, restartComposer), restartComposer, 2058660585);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            r0.b_2 center = r0.a_2.a_3.e;
            // The inner node is aligned by r0.a_2.a_3.e, the same value later passed for the
            // image, and takes the window's contentWidth through d_2.l.
            androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.d_2.l(boxScope.a(companion, center), WindowSizeDimens.sizes(restartComposer).contentWidth);
            r0.b_2.a_2 horizontalAlignment = r0.a_2.a_3.n;
            var verticalArrangement = s.b_2.d;
            restartComposer.e(-483455358);
            j1.c0_2 columnMeasurePolicy = s.j_2.a(verticalArrangement, horizontalAlignment, restartComposer);
            restartComposer.e(-1323940314);
            e2_2 columnLocalMap = restartComposer.R();
            n0.a_2 columnContent = j1.t_2.b(columnModifier);
            if (!(applier instanceof g0.d_2)) {
                a0.a_2.P();
                throw null;
            }
            restartComposer.s();
            if (restartComposer.M) {
                restartComposer.B(nodeConstructor);
            } else {
                restartComposer.C();
            }
            // Unlike the outer node, which used a0.a_2.n0 and d.a_2.d, the inner node passes its
            // measure policy, local map and both setters to x0_2.g in one call.
            a4.c_2.j(0, columnContent, x0_2.g(restartComposer, columnMeasurePolicy, setMeasurePolicy, restartComposer, columnLocalMap, setLocalMap, restartComposer), restartComposer, 2058660585);
            // The title style is field f of the f3_2 read from g3_2.a_5. The drawable below takes
            // imageWidth and imageHeight from the same WindowSizeDimens sizes.
            c3_2.b(a.f_2.T0(com.prirelia.glaze.R.string.connection_lost_screen_title, restartComposer), null, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, null, ((f3_2) restartComposer.u(g3_2.a_5)).f, restartComposer, 0, 0, 32766);
            SpacerItem.Spacer(WindowSizeDimens.spacing(restartComposer).imageSpacing, restartComposer, 0);
            androidx.compose.ui.e_2 imageModifier = androidx.compose.foundation.layout.d_2.k(companion, WindowSizeDimens.sizes(restartComposer).imageWidth, WindowSizeDimens.sizes(restartComposer).imageHeight);
            n0_2.a(o1.b_2.a(com.prirelia.glaze.R.drawable.user_default_paint_dashboard_empty_gallery, restartComposer), null, imageModifier,
                    center, null, 0.0F, null, restartComposer, 3128, 112);
            e0.h_2.h(restartComposer, false, true, false, false);
            e0.h_2.h(restartComposer, false, true, false, false);
        }
        // Runs on both paths, including the skip, so each run stores a lambda that repeats show
        // with bit 0 of changed set.
        m2 scope = restartComposer.Z();
        if (scope != null) {
            // Re-runs this call when the scope is recomposed
            final class ShowScreen extends sd.Lambda implements rd.Function2 {
                public ShowScreen() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    ConnectionLostScreen.this.show(nextComposer, f7.a_2.F1(changed | 1));
                    return fd.Unit.INSTANCE;
                }
            }
            scope.d = new ShowScreen();
        }
    }
}
