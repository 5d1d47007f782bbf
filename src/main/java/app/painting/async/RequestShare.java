/*
 * Marks a PaintingViewModel.ViewState as asking for a share by returning a copy with
 * SaveRequest.Share as its save request.
 */
package app.painting.async;

import com.prirelia.painting.presentation.PaintingViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RequestShare extends Lambda implements Function1 {
    public static final RequestShare instance = new RequestShare();

    public RequestShare() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PaintingViewModel.ViewState state = (PaintingViewModel.ViewState) obj;
        // After a save, SaveLayersAction reads this value back and, for Share, hands
        // SaveLayersDelegate the saved id instead of resetting the state.
        Intrinsics.checkNotNullParameter(state, "state");
        // Sets the save request to Share; mask 32703 = 32767 - 64 writes only that field and
        // copies the rest from state.
        return PaintingViewModel.ViewState.copy(state, null, false, false, false, PaintingViewModel.SaveRequest.Share.INSTANCE, false, false, 0.0f, false, false, null, null, null, 32703);
    }
}
