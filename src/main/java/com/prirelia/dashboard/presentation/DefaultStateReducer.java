/*
 * Single-instance state mapper. Each call checks the state with sd.i_2.f and returns copy$default
 * of it, with placeholder arguments and mask 15. ZoomLevelReducer uses mask 23 instead.
 */
package com.prirelia.dashboard.presentation;

public final class DefaultStateReducer extends sd.k_2 implements rd.l_2 {

    public static final DefaultStateReducer INSTANCE = new DefaultStateReducer();

    public DefaultStateReducer() {
        super(1);
    }

    @Override
    public final Object X(Object o) {
        DashboardViewModel.DashboardViewState state = (DashboardViewModel.DashboardViewState) o;
        sd.i_2.f(state, "state");
        return DashboardViewModel.DashboardViewState.copy$default(state, null, false, null, 0.0F, 15);
    }
}
