package registration.screen;

import android.util.Patterns;

import com.prirelia.onboarding.presentation.registration.RegistrationViewModel;

import validation.EmailValidator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmailValidationReducer extends Lambda implements Function1 {
    public final RegistrationViewModel this$0;

    public EmailValidationReducer(RegistrationViewModel registrationViewModel) {
        super(1);
        this.this$0 = registrationViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        RegistrationViewModel.ViewState state = (RegistrationViewModel.ViewState) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        RegistrationViewModel registrationViewModel = this.this$0;
        EmailValidator emailValidator = registrationViewModel.authRepository;
        String email = ((RegistrationViewModel.ViewState) registrationViewModel.state.getValue()).email;
        emailValidator.getClass();
        Intrinsics.checkNotNullParameter(email, "email");
        // The email comes from the view model's state, not from the state argument. matches() must
        // cover the whole string, so an empty email fails. The stored flag is negated: true means
        // the email did not match.
        return RegistrationViewModel.ViewState.copy$default(state, null, null, false, false, false, false, false, false, false, null, !Patterns.EMAIL_ADDRESS.matcher(email).matches(), false, 12283);
    }
}
