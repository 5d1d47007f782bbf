/*
 * State reducer used by EmailErrorDismissAction. It returns what ViewState.copy$default produces
 * from the current GlazeViewModel.ViewState rather than the passed state itself, and it rejects a
 * null state with a NullPointerException.
 */
package di;

import com.prirelia.glaze.GlazeViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorDismissReducer extends Lambda implements Function1 {
    public static final ErrorDismissReducer INSTANCE = new ErrorDismissReducer();

    public ErrorDismissReducer() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        GlazeViewModel.ViewState state = (GlazeViewModel.ViewState) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        return GlazeViewModel.ViewState.copy$default(state, null, false, false, 7);
    }
}
