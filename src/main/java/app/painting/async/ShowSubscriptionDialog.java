/*
 * Builds the painting state with one flag raised. The shared instance is a one-argument Kotlin
 * function: it casts its argument to PaintingViewModel.ViewState, rejects null, and returns a copy
 * whose tenth copied value is true.
 */
package app.painting.async;

import com.prirelia.painting.presentation.PaintingViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowSubscriptionDialog extends Lambda implements Function1 {
    public static final ShowSubscriptionDialog instance = new ShowSubscriptionDialog();

    public ShowSubscriptionDialog() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a ViewState fails here with ClassCastException.
        PaintingViewModel.ViewState state = (PaintingViewModel.ViewState) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        // Mask 30719 = 32767 - 2048 writes only the passed true, so every call after the first
        // leaves the state unchanged.
        return PaintingViewModel.ViewState.copy(state, null, false, false, false, null, false, false, 0.0f, false, true, null, null, null, 30719);
    }
}
