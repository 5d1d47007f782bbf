/*
 * Single-instance reducer. X returns ViewState.copy of the given state with true as the fifth
 * boolean argument, the others false, a null page, 0 and mask 223.
 */
package app.main;

import com.prirelia.main.presentation.MainViewModel;

import sd.i_2;

public final class SetFifthFlagReducer extends sd.k_2 implements rd.l_2 {
    public static final SetFifthFlagReducer INSTANCE = new SetFifthFlagReducer();

    public SetFifthFlagReducer() {
        super(1);
    }

    @Override
    public final Object X(Object value) {
        MainViewModel.ViewState state = (MainViewModel.ViewState) value;
        i_2.f(state, "state");
        return MainViewModel.ViewState.copy(state, false, false, false, false, true, null, 0, 223);
    }
}
