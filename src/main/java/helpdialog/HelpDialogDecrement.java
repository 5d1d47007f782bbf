/*
 * Moves a help dialog state back one page; INSTANCE is shared because the class holds no fields.
 */
package helpdialog;

import com.prirelia.painting.presentation.component.helpdialog.HelpDialogViewModel;

import rd.l_2;

import sd.k_2;

public final class HelpDialogDecrement extends k_2 implements l_2 {

    public static final HelpDialogDecrement INSTANCE = new HelpDialogDecrement();

    public HelpDialogDecrement() {
        super(1);
    }

    @Override
    public final Object X(Object obj) {
        HelpDialogViewModel.HelpDialogViewState helpDialogViewState = (HelpDialogViewModel.HelpDialogViewState) obj;
        sd.i_2.f(helpDialogViewState, "state");
        // The new state is built from the index alone, so index 3 gives index 2. Any other fields
        // come from the constructor, not from the old state.
        return new HelpDialogViewModel.HelpDialogViewState(helpDialogViewState.displayedInformationIndex - 1);
    }
}
