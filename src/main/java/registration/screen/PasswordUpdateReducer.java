package registration.screen;

import com.prirelia.onboarding.presentation.registration.RegistrationViewModel;

import usecase.PasswordValidator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasswordUpdateReducer extends Lambda implements Function1 {
    public final String password;
    public final RegistrationViewModel this$0;

    public PasswordUpdateReducer(String str, RegistrationViewModel registrationViewModel) {
        super(1);
        this.password = str;
        this.this$0 = registrationViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        RegistrationViewModel.ViewState state = (RegistrationViewModel.ViewState) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        // The result is computed from the new password, not from the password already stored in
        // state.
        PasswordValidator passwordValidator = this.this$0.validator;
        passwordValidator.getClass();
        String password = this.password;
        // Checks stop at the first failure. An empty or five-character password reports TooShort
        // even when it lacks both patterns. find() accepts a match anywhere in the string.
        Intrinsics.checkNotNullParameter(password, "password");
        // Password strength: minimum length first, then both required patterns
        return RegistrationViewModel.ViewState.copy$default(state, null, password, false, false, false, false, false, false, false, password.length() < 6 ? PasswordValidator.Result.TooShort.INSTANCE : !passwordValidator.firstPattern.nativePattern.matcher(password).find() ? PasswordValidator.Result.MissingFirstPattern.INSTANCE : !passwordValidator.secondPattern.nativePattern.matcher(password).find() ? PasswordValidator.Result.MissingSecondPattern.INSTANCE : PasswordValidator.Result.Valid.INSTANCE, false, false, 14333);
    }
}
