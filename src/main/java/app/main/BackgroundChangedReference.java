/*
 * Turns a background choice into a MainViewModel state update. X maps the chosen template's
 * ordinal to a stored background number, copies the current ViewState with that number, and writes
 * the copy to mutableState.
 */
package app.main;

import com.prirelia.main.presentation.MainViewModel;

import app.model.BackgroundTemplate;
import app.ui.StateViewModel;

public final class BackgroundChangedReference extends sd.h_2 implements rd.l_2 {
    public BackgroundChangedReference(final MainViewModel viewModel) {
        super(1, viewModel, MainViewModel.class, "onBackgroundChanged", "onBackgroundChanged(Lcom/prirelia/domain/models/MainBackgroundType;)V", 0);
    }

    @Override
    public final Object X(Object value) {
        BackgroundTemplate template = (BackgroundTemplate) value;
        sd.i_2.f(template, "p0");
        StateViewModel viewModel = (MainViewModel) this.l;
        viewModel.getClass();
        int ordinal = template.ordinal();
        // The state stores the background as 1 or 2 for the two known types.
        int backgroundIndex = 1;
        // Ordinal 0 keeps 1 and ordinal 1 becomes 2. Any other ordinal throws fd.f_2 before the
        // state is touched.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new fd.f_2();
            }
            backgroundIndex = 2;
        }
        MainViewModel.ViewState state = (MainViewModel.ViewState) viewModel.state.getValue();
        MainViewModel.ViewState copy = MainViewModel.ViewState.copy(state, false, false, false, false, false, null, backgroundIndex, 127);
        // The copy was built from the value read through state, but the write goes to
        // mutableState.
        viewModel.mutableState.setValue(copy);
        return fd.p_2.a;
    }
}
