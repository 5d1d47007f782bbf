package registration.screen;

import com.prirelia.onboarding.presentation.registration.RegistrationViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmailUpdateReducer extends Lambda implements Function1 {
    public final String email;

    public EmailUpdateReducer(String str) {
        super(1);
        this.email = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        RegistrationViewModel.ViewState state = (RegistrationViewModel.ViewState) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        // Bit 0 of 4094 is clear, so the first field takes email. Unlike the fourteen-bit masks in
        // the other reducers, bits 12 and 13 are clear too.
        return RegistrationViewModel.ViewState.copy$default(state, this.email, null, false, false, false, false, false, false, false, null, false, false, 4094);
    }
}
