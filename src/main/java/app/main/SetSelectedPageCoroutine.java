/*
 * Runs a page selection on MainViewModel. m wraps the held page in a SelectPageStateReducer and
 * passes it to updateState. L0 first calls b, which makes a fresh instance with the same page and
 * view model and the new completion. It then runs m on that new instance with fd.p_2.a, so the
 * receiving instance is not the one that runs.
 */
package app.main;

import com.prirelia.main.presentation.MainViewModel;

import app.ui.StateViewModel;

import kotlinx.coroutines.CoroutineScope;

@ld.e_2(c = "com.prirelia.main.presentation.MainScreenKt$MainScreenRoute$setSelectedPage$1", f = "MainScreen.kt", l = {}, m = "invokeSuspend")
public final class SetSelectedPageCoroutine extends ld.i_2 implements rd.p_2 {
    public final MainViewModel viewModel;
    public final MainViewModel.ViewState.PageItem selectedPage;

    public SetSelectedPageCoroutine(MainViewModel.ViewState.PageItem page, MainViewModel model, jd.d_2 completion) {
        super(2, completion);
        viewModel = model;
        selectedPage = page;
    }

    @Override
    public final Object L0(Object scope, Object completion) {
        return ((SetSelectedPageCoroutine) (Object) b((CoroutineScope) scope, (jd.d_2) completion)).m(fd.p_2.a);
    }

    @Override
    public final jd.d_2<fd.p_2> b(Object value, jd.d_2<?> completion) {
        MainViewModel viewModel = this.viewModel;
        return (jd.d_2<fd.p_2>) (jd.d_2) new SetSelectedPageCoroutine(selectedPage, viewModel, completion);
    }

    @Override
    public final Object m(Object result) {
        androidx.activity.r_2.H1(result);
        StateViewModel viewModel = this.viewModel;
        // getClass() throws NullPointerException here if the stored view model is null; its result
        // is unused.
        viewModel.getClass();
        MainViewModel.ViewState.PageItem page = selectedPage;
        sd.i_2.f(page, "selectedPage");
        viewModel.updateState(new SelectPageStateReducer(page));
        return fd.p_2.a;
    }
}
