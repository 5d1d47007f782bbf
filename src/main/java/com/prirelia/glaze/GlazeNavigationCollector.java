/*
 * Coroutine that forwards navigation events from the activity's NavigationDispatcher to the nav
 * controller. m reads the navigator and builds a NavigationDestinationHandler for the controller.
 * It then gives the handler and the destinations flow, wrapped together as an e0_2, to r_2.W0
 * along with the launching scope held in L$0. In both classes, L0 goes through b, which makes a
 * fresh instance with the same captured values, stores the argument in L$0 and then calls m.
 */
package com.prirelia.glaze;

import android.app.Activity;
import android.content.Context;

import androidx.activity.r_2;

import kotlinx.coroutines.d0_2;
import kotlinx.coroutines.flow.e0_2;

import ld.i_2;

import navigation.NavigationDestination;
import navigation.NavigationDispatcher;

import rd.p_2;

import z3.k_2;
import z3.l0_2;

@ld.e_2(c = "com.prirelia.glaze.GlazeActivity$onCreate$1$1", f = "GlazeActivity.kt", l = {}, m = "invokeSuspend")
public final class GlazeNavigationCollector extends i_2 implements p_2 {

    public Object L$0;

    public final GlazeActivity activity;

    public final l0_2 navController;

    public GlazeNavigationCollector(GlazeActivity $receiver, l0_2 $navController, jd.d_2<? super GlazeNavigationCollector> $completion) {
        super(2, (jd.d_2) $completion);
        activity = $receiver;
        navController = $navController;
    }

    @Override
    public final Object L0(Object $this$launch, Object $completion) {
        return ((GlazeNavigationCollector) (Object) b((d0_2) $this$launch, (jd.d_2) $completion)).m(fd.p_2.a);
    }

    @Override
    public final jd.d_2<fd.p_2> b(Object value, jd.d_2<?> $completion) {
        GlazeNavigationCollector d = new GlazeNavigationCollector(activity, navController, (jd.d_2) $completion);
        d.L$0 = value;
        return (jd.d_2<fd.p_2>) (jd.d_2) d;
    }

    @Override
    public final Object m(Object $result) {
        r_2.H1($result);
        final d0_2 receiver = (d0_2) L$0;
        NavigationDispatcher navigator = activity.navigator;
        // The navigator must be set on the activity before this coroutine runs. When it is null,
        // sd.i_2.l("navigator") is called and throw null ends the block with a
        // NullPointerException.
        if (navigator == null) {
            sd.i_2.l("navigator");
            throw null;
        }
        kotlinx.coroutines.flow.SharedFlow destinations = navigator.getDestinations();
        NavigationDestinationHandler handler = new NavigationDestinationHandler(navController, null);
        // m does not wait on the flow itself and returns right after this call.
        r_2.W0(new e0_2(handler, destinations), receiver);
        return fd.p_2.a;
    }

    @ld.e_2(c = "com.prirelia.glaze.GlazeActivity$onCreate$1$1$1", f = "GlazeActivity.kt", l = {}, m = "invokeSuspend")
    public static final class NavigationDestinationHandler extends i_2 implements p_2 {

        public Object L$0;

        public final l0_2 $navController;

        public NavigationDestinationHandler(l0_2 $navController, jd.d_2<? super NavigationDestinationHandler> $completion) {
            super(2, (jd.d_2) $completion);
            this.$navController = $navController;
        }

        @Override
        public final Object L0(Object it, Object $completion) {
            return ((NavigationDestinationHandler) (Object) b((NavigationDestination) it, (jd.d_2) $completion)).m(fd.p_2.a);
        }

        @Override
        public final jd.d_2<fd.p_2> b(Object value, jd.d_2<?> $completion) {
            NavigationDestinationHandler d = new NavigationDestinationHandler(this.$navController, (jd.d_2) $completion);
            d.L$0 = value;
            return (jd.d_2<fd.p_2>) (jd.d_2) d;
        }

        // Finishes the activity on "back" when nothing is left to pop, otherwise navigates to the route.
        @Override
        public final Object m(Object $result) {
            r_2.H1($result);
            final NavigationDestination it = (NavigationDestination) L$0;
            k_2 controller = this.$navController;
            sd.i_2.f(controller, "<this>");
            sd.i_2.f(it, "destination");
            // The route is compared exactly with "back" through sd.i_2.a. Any other route,
            // including an empty one, is treated as a navigation target.
            boolean isBack = sd.i_2.a(it.getRoute(), "back");
            Activity activity = null;
            if (isBack) {
                // When k() returns true, nothing more happens. When it returns false and the
                // controller's context is not an Activity, the event has no effect.
                if (!controller.k()) {
                    Context context = controller.a;
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                    }
                    if (activity != null) {
                        activity.finish();
                    }
                }
            } else {
                String route = it.getRoute();
                it.getArguments();
                // Only the route is given to k_2.j, with null and 4 as the remaining arguments.
                k_2.j(controller, route, null, 4);
            }
            return fd.p_2.a;
        }
    }
}
