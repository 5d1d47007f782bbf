/*
 * Returns a help dialog state at index 0 whatever the incoming state holds; INSTANCE is shared
 * because the class keeps no fields.
 */
package helpdialog;

import com.prirelia.painting.presentation.component.helpdialog.HelpDialogViewModel;

import rd.l_2;

import sd.k_2;

public final class HelpDialogReset extends k_2 implements l_2 {

    public static final HelpDialogReset INSTANCE = new HelpDialogReset();

    public HelpDialogReset() {
        super(1);
    }

    @Override
    public final Object X(Object obj) {
        sd.i_2.f((HelpDialogViewModel.HelpDialogViewState) obj, "state");
        return new HelpDialogViewModel.HelpDialogViewState(0);
    }
}
