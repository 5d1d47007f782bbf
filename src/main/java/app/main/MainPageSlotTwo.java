/*
 * MainNavGraphBuilder binds this to the selsaVia route and gives that route the background-change
 * callback. This class itself does nothing beyond the HandleScreenEffect call.
 */
package app.main;

import com.prirelia.main.presentation.MainViewModel;

/**
 * New-painting page content. It passes the fixed SelsaViaItem page and the held view model to
 * HandleScreenEffect.
 */
public final class MainPageSlotTwo extends sd.k_2 implements rd.p_2 {
    public final MainViewModel viewModel;

    public MainPageSlotTwo(MainViewModel model) {
        super(2);
        viewModel = model;
    }

    @Override
    public final Object L0(Object composer, Object changed) {
        g0.j_2 innerComposer = (g0.j_2) composer;
        // Masked bits equal to 2 with t() true run only y(), skipping HandleScreenEffect.
        if ((((Number) changed).intValue() & 11) == 2 && innerComposer.t()) {
            innerComposer.y();
        } else {
            MainViewModel.ViewState.PageItem item = MainViewModel.ViewState.PageItem.SelsaViaItem.INSTANCE;
            MainScreenKt.HandleScreenEffect(viewModel, item, innerComposer, 0);
        }
        return fd.p_2.a;
    }
}
