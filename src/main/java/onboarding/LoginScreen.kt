/*
 * Login screen built from shared components. Every user action goes to LoginViewModel, and
 * navigation uses plain route strings on the given controller.
 */
package onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.e_2
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.dimens.WindowSizeDimens
import app.image.AnnotatedTextComponents
import app.image.AnnotatedTextComponents.AnnotatedTextPart
import app.image.ButtonComponents
import app.image.SpacerItem
import app.insets.insetsPadding
import app.modifiers.screenPadding
import app.modifiers.screenPaddingValues
import auth.ui.ErrorDialogHost
import auth.ui.LoginContent.LoginForm
import com.prirelia.glaze.R
import com.prirelia.onboarding.presentation.login.LoginViewModel
import g0.ComposerImpl

/** The onboarding start: the login form, with links to the forgot-password and registration routes. */
@Composable
internal fun LoginRoute(navController: NavController, viewModel: LoginViewModel = hiltViewModel()) {
    // collectAsState keeps collecting for as long as this is composed, even while the app is in
    // the background.
    val state by viewModel.state.collectAsState()
    // The gaps between blocks follow the window size through currentPadding.
    val padding = WindowSizeDimens.currentPadding(ComposerImpl.of(currentComposer))
    // Modifier order matters: screen padding and insets shrink the area first, then the scroll
    // applies inside it, and imePadding after the scroll adds keyboard space to the scrolled
    // content.
    Column(
        Modifier.fillMaxSize().screenPadding(screenPaddingValues()).insetsPadding().verticalScroll(rememberScrollState()).imePadding(),
        verticalArrangement = Arrangement.Center
    ) {
        // Label, placeholder, ime action, validation and email error take LoginForm's defaults (mask 0x3E0).
        LoginForm(
            stringResource(R.string.login_title), state.email, stringResource(R.string.login_subtitle),
            state.password, state.showPassword, null, 0, null, null, null,
            { viewModel.updateState { it.copy(showPassword = !it.showPassword) }; null },
            { viewModel.onEmailChanged(it); null }, { viewModel.onPasswordChanged(it); null },
            ComposerImpl.of(currentComposer), 0, 0, 0x3E0
        )
        // The "forgetPassword" string must match a route in the nav graph; this link sits at the
        // end edge.
        AnnotatedTextComponents.INSTANCE.AnnotatedTextParts(
            e_2(Modifier.align(Alignment.End)), 0L, 0L, null,
            listOf(AnnotatedTextPart(stringResource(R.string.login_forget_password)) { navController.navigate("forgetPassword") }),
            null, ComposerImpl.of(currentComposer), 0, 0x2E
        )
        // Medium gap between the forgot-password link and the button.
        SpacerItem.Spacer(padding.medium, ComposerImpl.of(currentComposer), 0)
        // The enabled and loading flags come straight from state, so the view model alone decides
        // when login can be pressed; the click returns null as the callback value.
        ButtonComponents.INSTANCE.Button(
            stringResource(R.string.login_cta_button), state.isLoginEnabled, state.showLoading,
            0L, 0L, 0L, 0L, { viewModel.onLoginClicked(); null }, ComposerImpl.of(currentComposer), 0, 0x78
        )
        // Large gap before the registration link, taken from the same window-size padding.
        SpacerItem.Spacer(padding.large, ComposerImpl.of(currentComposer), 0)
        // Navigates to the "registration" route and is centred under the button.
        AnnotatedTextComponents.INSTANCE.AnnotatedTextParts(
            e_2(Modifier.align(Alignment.CenterHorizontally)), 0L, 0L, null,
            listOf(AnnotatedTextPart(stringResource(R.string.login_registration_link)) { navController.navigate("registration") }),
            null, ComposerImpl.of(currentComposer), 0, 0x2E
        )
    }
    // Sits outside the Column, so the dialog is not part of the scroll. Dismissing it clears
    // showLoginError through updateState, and its message is fixed text.
    ErrorDialogHost.showErrorDialog(
        state.showLoginError, stringResource(R.string.login_error_dialog_message),
        { viewModel.updateState { it.copy(showLoginError = false) }; null }, ComposerImpl.of(currentComposer), 0, 0
    )
}
