package registration.screen;

import com.prirelia.onboarding.presentation.registration.RegistrationViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToggleConfirmVisibilityReducer extends Lambda implements Function1 {
    public final RegistrationViewModel this$0;

    public ToggleConfirmVisibilityReducer(RegistrationViewModel registrationViewModel) {
        super(1);
        this.this$0 = registrationViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        RegistrationViewModel.ViewState state = (RegistrationViewModel.ViewState) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        // The flipped value is isPrivacyPolicyAndTermsOfUseChecked read from mutableState, not
        // from the state argument. 15871 is 16383 minus 512, so bit 9 is the only clear bit among
        // bits 0 to 13.
        return RegistrationViewModel.ViewState.copy$default(state, null, null, false, false, false, false, false, !((RegistrationViewModel.ViewState) this.this$0.mutableState.getValue()).isPrivacyPolicyAndTermsOfUseChecked, false, null, false, false, 15871);
    }
}
