/*
 * Single-instance reducer. X returns ViewState.copy of the given state with true as the second
 * boolean argument, the others false, a null page, 0 and mask 253.
 */
package app.main;

import com.prirelia.main.presentation.MainViewModel;

import sd.i_2;

public final class SetSecondFlagReducer extends sd.k_2 implements rd.l_2 {
    public static final SetSecondFlagReducer INSTANCE = new SetSecondFlagReducer();

    public SetSecondFlagReducer() {
        super(1);
    }

    @Override
    public final Object X(Object value) {
        MainViewModel.ViewState state = (MainViewModel.ViewState) value;
        i_2.f(state, "state");
        return MainViewModel.ViewState.copy(state, false, true, false, false, false, null, 0, 253);
    }
}
