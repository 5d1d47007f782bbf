package registration.screen;

import com.prirelia.onboarding.presentation.registration.RegistrationViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TogglePasswordVisibilityReducer extends Lambda implements Function1 {
    public final RegistrationViewModel this$0;

    public TogglePasswordVisibilityReducer(RegistrationViewModel registrationViewModel) {
        super(1);
        this.this$0 = registrationViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        RegistrationViewModel.ViewState state = (RegistrationViewModel.ViewState) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        // The flipped value is isNewsletterChecked read from mutableState, not from the state
        // argument. 16351 is 16383 minus 32, so bit 5 is the only clear bit among bits 0 to 13.
        return RegistrationViewModel.ViewState.copy$default(state, null, null, false, false, !((RegistrationViewModel.ViewState) this.this$0.mutableState.getValue()).isNewsletterChecked, false, false, false, false, null, false, false, 16351);
    }
}
