/*
 * Single-instance reducer. X returns ViewState.copy of the given state with true as the fourth
 * boolean argument, the others false, a null page, 0 and mask 239.
 */
package app.main;

import com.prirelia.main.presentation.MainViewModel;

import sd.i_2;

public final class SetLoadingStateReducer extends sd.k_2 implements rd.l_2 {
    public static final SetLoadingStateReducer INSTANCE = new SetLoadingStateReducer();

    public SetLoadingStateReducer() {
        super(1);
    }

    @Override
    public final Object X(Object value) {
        MainViewModel.ViewState state = (MainViewModel.ViewState) value;
        i_2.f(state, "state");
        return MainViewModel.ViewState.copy(state, false, false, false, true, false, null, 0, 239);
    }
}
