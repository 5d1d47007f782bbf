package registration.screen;

import com.prirelia.onboarding.presentation.registration.RegistrationViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearFormReducer extends Lambda implements Function1 {
    public static final ClearFormReducer INSTANCE = new ClearFormReducer();

    public ClearFormReducer() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        RegistrationViewModel.ViewState state = (RegistrationViewModel.ViewState) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        // 16127 is 16383 minus 256. Bit 8 is the only clear bit of the low fourteen, so only that
        // position takes the passed false.
        return RegistrationViewModel.ViewState.copy$default(state, null, null, false, false, false, false, false, false, false, null, false, false, 16127);
    }
}
