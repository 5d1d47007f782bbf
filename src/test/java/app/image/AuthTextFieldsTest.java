package app.image;

import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import g0.ComposerImpl;
import usecase.PasswordValidator;

@RunWith(RobolectricTestRunner.class)
public class AuthTextFieldsTest {
    @Test
    public void passwordFieldShowsTypedTextAndItsValidationMessage() {
        MutableState<String> password = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        rd.l_2<String, fd.p_2> onPasswordChange = value -> {
            password.setValue(value);
            return null;
        };
        // defaults 0b1100: label and placeholder come from the string resources.
        ComposeHost host = new ComposeHost((composer, changed) -> {
            AuthTextFields.INSTANCE.passwordField(password.getValue(), true, null, null, () -> null, onPasswordChange,
                    PasswordValidator.ValidationResult.TooShort.INSTANCE, ComposerImpl.of(composer), 0, 0b1100);
            return kotlin.Unit.INSTANCE;
        });
        host.type("", "abc");
        assertTrue(host.shows("abc"));
        assertTrue(host.shows("Password is too short"));
    }
}
