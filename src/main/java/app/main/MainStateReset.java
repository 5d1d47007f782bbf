/*
 * Returns a new main-screen ViewState built by ViewState.copy from the given state, passing true
 * as the third value along with the other listed arguments; the transform holds no fields, so the
 * one shared instance can be reused.
 */
package app.main;

import com.prirelia.main.presentation.MainViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MainStateReset extends Lambda implements Function1 {
    public static final MainStateReset instance = new MainStateReset();

    public MainStateReset() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        MainViewModel.ViewState state = (MainViewModel.ViewState) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        return MainViewModel.ViewState.copy(state, false, false, true, false, false, null, 0, 251);
    }
}
