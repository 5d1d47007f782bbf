package registration.screen;

import com.prirelia.onboarding.presentation.registration.RegistrationViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToggleTermsReducer extends Lambda implements Function1 {
    public final RegistrationViewModel this$0;

    public ToggleTermsReducer(RegistrationViewModel registrationViewModel) {
        super(1);
        this.this$0 = registrationViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        RegistrationViewModel.ViewState state = (RegistrationViewModel.ViewState) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        // The flipped value is showPassword read from mutableState, not from the state argument.
        // 16375 is 16383 minus 8, so bit 3 is the only clear bit among bits 0 to 13.
        return RegistrationViewModel.ViewState.copy$default(state, null, null, false, !((RegistrationViewModel.ViewState) this.this$0.mutableState.getValue()).showPassword, false, false, false, false, false, null, false, false, 16375);
    }
}
