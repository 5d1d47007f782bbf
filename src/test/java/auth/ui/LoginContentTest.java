/*
 * Renders the login form in a Robolectric-hosted composition and checks that the supplied email
 * and password text show. It then taps the first node that carries a semantics role and expects
 * the password to disappear. Visibility lives in a snapshot MutableState that the show-password
 * callback flips, so that tap recomposes the form with the new value.
 */
package auth.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsProperties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.image.ComposeHost;
import g0.ComposerImpl;

@RunWith(RobolectricTestRunner.class)
public class LoginContentTest {
    @Test
    public void loginFormShowsEmailAndPasswordAndTogglesPasswordVisibility() {
        MutableState<Boolean> visible = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
        rd.Function0<fd.Unit> onShowPassword = () -> {
            visible.setValue(!visible.getValue());
            return null;
        };
        // One shared no-op is passed for both remaining one-argument callbacks, so whatever they
        // receive is dropped and the shown values stay fixed.
        rd.Function1<String, fd.Unit> ignore = value -> null;
        // defaultMask 0x3E0: emailError, imeAction, label, placeholder and validation take their defaults.
        ComposeHost host = new ComposeHost((composer, changed) -> {
            // Visibility starts as true, which is why the password text can be found before the
            // tap.
            LoginContent.LoginForm("Log in", "ana@example.com", "Welcome back", "s3cret", visible.getValue(), null, 0, null, null, null,
                    onShowPassword, ignore, ignore, ComposerImpl.of(composer), 0, 0, 0x3E0);
            return kotlin.Unit.INSTANCE;
        });
        assertTrue(host.shows("ana@example.com"));
        assertTrue(host.shows("s3cret"));
        // Takes the first node whose role is not null, which the test expects to be the visibility
        // toggle. Tapping it runs onShowPassword and flips the state to false.
        host.tap(host.find(node -> node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getRole(), () -> null) != null, 0));
        assertFalse(host.shows("s3cret"));
    }
}
