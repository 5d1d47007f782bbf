/*
 * Tap handler that MainNavigationItem keeps in the composer. C() calls onSelect.X with the page
 * captured at creation, and MainNavigationItem replaces the instance when either value changes.
 */
package app.main;

import com.prirelia.main.presentation.MainViewModel;

public final class SelectPageTapAction extends sd.k_2 implements rd.a_2 {
    public final rd.l_2<MainViewModel.ViewState.PageItem, fd.p_2> onSelect;
    public final MainViewModel.ViewState.PageItem page;

    public SelectPageTapAction(rd.l_2<? super MainViewModel.ViewState.PageItem, fd.p_2> onSelectAction, MainViewModel.ViewState.PageItem pageItem) {
        super(0);
        onSelect = (rd.l_2<MainViewModel.ViewState.PageItem, fd.p_2>) onSelectAction;
        page = pageItem;
    }

    @Override
    public final Object C() {
        onSelect.X(page);
        return fd.p_2.a;
    }
}
