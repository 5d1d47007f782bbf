/*
 * Reducer built per selection. X returns ViewState.copy of the given state with the stored page,
 * the value 1, mask 63 and all boolean arguments false. SetSelectedPageCoroutine passes it to
 * updateState.
 */
package app.main;

import com.prirelia.main.presentation.MainViewModel;

import sd.i_2;

public final class SelectPageStateReducer extends sd.k_2 implements rd.l_2 {
    public final MainViewModel.ViewState.PageItem page;

    public SelectPageStateReducer(MainViewModel.ViewState.PageItem pageItem) {
        super(1);
        page = pageItem;
    }

    @Override
    public final Object X(Object value) {
        MainViewModel.ViewState state = (MainViewModel.ViewState) value;
        i_2.f(state, "state");
        return MainViewModel.ViewState.copy(state, false, false, false, false, false, page, 1, 63);
    }
}
