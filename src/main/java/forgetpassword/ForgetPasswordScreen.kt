/*
 * Builds the forgotten-password screen: ForgetPasswordRoute reads the view model's state as
 * Compose state, wires the callbacks and passes them to ForgetPasswordContent, which lays out the
 * email field, the submit button and BackToLoginButton. Submitting checks the email locally; a
 * valid address turns loading on and launches ResetPasswordCoroutine, while an invalid one only
 * flags the field. The back link launches OpenLoginCoroutine, whose Dismiss event reaches
 * LoginNavigationCollector. Both dialogs are shown from flags in the same state and clear their
 * own flag when dismissed.
 */
package forgetpassword

import android.util.Patterns
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.prirelia.glaze.R
import com.prirelia.onboarding.presentation.forgetassword.ForgetPasswordViewModel
import app.image.ButtonComponents
import app.image.ConfirmationDialog
import app.image.SpacerItem
import app.ui.ErrorDialogKt.ErrorDialog
import g0.ComposerImpl
import kotlinx.coroutines.launch
import auth.ui.LoginContent
import app.dimens.WindowSizeDimens
import app.modifiers.screenPadding
import app.modifiers.screenPaddingValues
import app.insets.insetsPadding

@Composable
fun BackToLoginButton(modifier: Modifier, onOpenLoginClicked: () -> Unit) {
    // The whole row, icon and text together, is one click target, and the caller's modifier also
    // places it; ForgetPasswordContent centres it.
    Row(
        modifier = modifier.clickable { onOpenLoginClicked() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Accessibility services get no label for the arrow; the text next to it describes the
        // action.
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = null
        )
        SpacerItem.Spacer(WindowSizeDimens.currentPadding(ComposerImpl.of(currentComposer)).iconPadding, ComposerImpl.of(currentComposer), 0)
        Text(
            text = stringResource(R.string.forget_password_back_to_login),
            style = MaterialTheme.typography.bodySmall
        )
    }
}

@Composable
fun ForgetPasswordRoute(
    model: ForgetPasswordViewModel = hiltViewModel(),
    navController: NavController
) {
    // Recomposes on each new view state, collecting only while the lifecycle is at least STARTED.
    val state by model.state.collectAsStateWithLifecycle()
    // Navigate to the login screen when the view model asks for it
    LaunchedEffect(key1 = Unit) {
        // With a Unit key the collector starts once when the route enters composition and is
        // cancelled when it leaves, so recompositions do not restart it.
        model.events.collect(
            LoginNavigationCollector(navController)
        )
    }
    val onResetPasswordClicked: () -> Unit = {
        val email = model.mutableState.value.email
        val isEmailValid =
            Patterns.EMAIL_ADDRESS.matcher(email).matches()
        if (isEmailValid) {
            // Loading is set before the launch so the button shows progress at once;
            // ResetPasswordCoroutine clears it on success or failure.
            model.setState(model.mutableState.value.copy(showLoading = true))
            model.viewModelScope.launch {
                ResetPasswordCoroutine(model, email).invoke()
            }
        } else
            model.setState(model.mutableState.value.copy(showEmailError = true))
    }
    // Each keystroke is stored through updateState and comes back to the field as state.email.
    val onEmailChanged: (String) -> Unit = {
        model.updateState { viewState ->
            viewState.copy(email = it)
        }
    }
    // A coroutine is needed because emitting the event suspends; the collector started above then
    // navigates.
    val onOpenLoginClicked: () -> Unit = {
        model.viewModelScope.launch {
            OpenLoginCoroutine(model).invoke()
        }
    }

    ForgetPasswordContent(
        state,
        onResetPasswordClicked,
        onOpenLoginClicked,
        onEmailChanged
    )
    // Always composed; visibility follows isConfirmationDialogVisible, which
    // ResetPasswordCoroutine sets on success, and dismissing clears that flag.
    ConfirmationDialog.INSTANCE.show(
        state.isConfirmationDialogVisible,
        stringResource(R.string.forget_password_confirmation_dialog_title),
        stringResource(R.string.forget_password_confirmation_dialog_cta),
        false, null, null, 0L, 0L, 0L,
        {
            model.updateState { viewState ->
                viewState.copy(isConfirmationDialogVisible = false)
            }
            null
        }, null, null, ComposerImpl.of(currentComposer), 0, 0, 0xDF8
    )
    // Same pattern for the failure path: shown from isErrorDialogVisible and hidden by clearing
    // it.
    ErrorDialog(
        state.isErrorDialogVisible,
        {
            model.updateState { viewState ->
                viewState.copy(isErrorDialogVisible = false)
            }
            null
        }, ComposerImpl.of(currentComposer), 0
    )
}

@Composable
fun ForgetPasswordContent(
    state: ForgetPasswordViewModel.ViewState,
    onResetPasswordClicked: () -> Unit,
    onOpenLoginClicked: () -> Unit,
    onEmailChange: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .screenPadding(screenPaddingValues())
            .insetsPadding(),
        verticalArrangement = Arrangement.Top,
    ) {
        run {
            // The format error text is passed only while showEmailError is true; otherwise null
            // goes in its place.
            LoginContent.EmailSection(
                stringResource(R.string.forget_password_title),
                state.email,
                stringResource(R.string.forget_password_subtitle),
                stringResource(id = R.string.email_format_error)
                    .takeIf { state.showEmailError },
                0, { onEmailChange(it); null }, null, null, ComposerImpl.of(currentComposer), 0, 0xD0
            )
        }
        SpacerItem.Spacer(WindowSizeDimens.currentPadding(ComposerImpl.of(currentComposer)).sectionSpacing, ComposerImpl.of(currentComposer), 0)
        // Enabled from isSubmitEnabled, showing progress from showLoading; a click runs
        // onResetPasswordClicked.
        ButtonComponents.INSTANCE.Button(
            stringResource(R.string.forget_password_cta_button),
            state.isSubmitEnabled,
            state.showLoading,
            0L, 0L, 0L, 0L, { onResetPasswordClicked(); null }, ComposerImpl.of(currentComposer), 0, 0x78
        )
        SpacerItem.Spacer(WindowSizeDimens.currentPadding(ComposerImpl.of(currentComposer)).large, ComposerImpl.of(currentComposer), 0)
        BackToLoginButton(Modifier.align(Alignment.CenterHorizontally), onOpenLoginClicked)
    }
}
