/*
 * Suspend block that takes a float zoom level and applies it to the view model state. L0 unboxes
 * the value, and b builds a fresh instance that holds it in F$0. m then calls updateState on the
 * view model with a ZoomLevelReducer for that level and finishes without suspending.
 */
package com.prirelia.dashboard.presentation;

import androidx.activity.r_2;

import rd.p_2;

@ld.e_2(c = "com.prirelia.dashboard.presentation.DashboardViewModel$onPaintingClicked$1", f = "DashboardViewModel.kt", l = {}, m = "invokeSuspend")
public final class PaintingClickedCoroutine extends ld.i_2 implements p_2 {

    public float F$0;

    public final DashboardViewModel this$0;

    public PaintingClickedCoroutine(DashboardViewModel $receiver, jd.d_2<? super PaintingClickedCoroutine> $completion) {
        super(2, (jd.d_2) $completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object L0(Object value, Object continuation) {
        float zoomLevel = ((Number) value).floatValue();
        jd.d_2 completion = (jd.d_2) continuation;
        return ((PaintingClickedCoroutine) (Object) b(zoomLevel, completion)).m(fd.p_2.a);
    }

    @Override
    public final jd.d_2<fd.p_2> b(Object value, jd.d_2<?> continuation) {
        PaintingClickedCoroutine paintingClickedCoroutine = new PaintingClickedCoroutine(this.this$0, (jd.d_2) continuation);
        // The level is kept in F$0 because m receives only the resume value, not the original
        // argument.
        paintingClickedCoroutine.F$0 = ((Number) value).floatValue();
        return (jd.d_2<fd.p_2>) (jd.d_2) paintingClickedCoroutine;
    }

    @Override
    public final Object m(Object obj) {
        r_2.H1(obj);
        float zoomLevel = this.F$0;
        ZoomLevelReducer reducer = new ZoomLevelReducer(zoomLevel);
        this.this$0.updateState(reducer);
        return fd.p_2.a;
    }

    public static final class ZoomLevelReducer extends sd.k_2 implements rd.l_2 {
        public final float zoomLevel;

        public ZoomLevelReducer(float zoomLevel2) {
            super(1);
            this.zoomLevel = zoomLevel2;
        }

        @Override
        public final Object X(Object o) {
            DashboardViewModel.DashboardViewState state = (DashboardViewModel.DashboardViewState) o;
            sd.i_2.f(state, "state");
            // The state is copied through copy$default with mask 23 and the stored zoom level as
            // the float argument. DefaultStateReducer passes 0.0F with mask 15 instead.
            return DashboardViewModel.DashboardViewState.copy$default(state, null, false, null, this.zoomLevel, 23);
        }
    }
}
