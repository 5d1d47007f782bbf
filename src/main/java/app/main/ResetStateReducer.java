/*
 * Single-instance reducer. X returns ViewState.copy of the given state with all boolean arguments
 * false, a null page, 0 and mask 247.
 */
package app.main;

import com.prirelia.main.presentation.MainViewModel;

import sd.i_2;

public final class ResetStateReducer extends sd.k_2 implements rd.l_2 {
    public static final ResetStateReducer INSTANCE = new ResetStateReducer();

    public ResetStateReducer() {
        super(1);
    }

    @Override
    public final Object X(Object value) {
        MainViewModel.ViewState state = (MainViewModel.ViewState) value;
        i_2.f(state, "state");
        return MainViewModel.ViewState.copy(state, false, false, false, false, false, null, 0, 247);
    }
}
