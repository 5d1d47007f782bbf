/*
 * Builds the registration screen in Compose from a RegistrationViewModel. RegistrationRoute reads
 * the view model's state flow and starts one collection of its events through
 * NavigateOnLoginCollector. It passes the state and view-model method references to
 * RegistrationForm, then layers the confirm-email, document-loading error and network error
 * dialogs and a loading overlay over it. RegistrationForm lays out the email and password form,
 * the consent rows from RegistrationContent, the submit button and a link back to login. Every
 * user action goes back to the view model as a callback, and the resulting state flows back down
 * through recomposition.
 */
package registration.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.dimens.WindowSizeDimens
import app.image.AnnotatedTextComponents
import app.image.ButtonComponents
import app.image.CheckableComponents
import app.image.ConfirmationDialog
import app.image.LoadingComponents
import app.image.SpacerItem
import app.ui.ErrorDialogKt.ErrorDialog
import app.ui.NetworkErrorDialogKt.NetworkErrorDialog
import auth.ui.ErrorDialogHost
import auth.ui.LoginContent.LoginForm
import androidx.compose.ui.e_2
import g0.ComposerImpl
import com.prirelia.glaze.R
import com.prirelia.onboarding.presentation.registration.RegistrationViewModel

/**
 * Shows the privacy-policy/terms row and the newsletter row; checked values come from the caller
 * and each row only reports a toggle, so the caller has to flip its own state.
 */
@Composable
fun RegistrationContent(
    isNewsletterChecked: Boolean,
    isPrivacyPolicyAndTermsOfUseChecked: Boolean,
    onPrivacyPolicyClick: () -> Unit,
    onTermsOfUseClick: () -> Unit,
    onNewsletterCheckedChange: () -> Unit,
    onPortPolicyCheckedChange: () -> Unit
) {
    Column {

        // The consent sentence is split into four string resources so single pieces of it can be
        // made clickable; any change to the wording has to keep this split.
        val originalPart1 = stringResource(R.string.registration_private_policy_and_term_of_use_part_1)
        val originalPart2 = stringResource(R.string.registration_private_policy_and_term_of_use_part_2)
        val originalPart3 = stringResource(R.string.registration_private_policy_and_term_of_use_part_3)
        val originalPart4 = stringResource(R.string.registration_private_policy_and_term_of_use_part_4)

        // Parts 2 and 4 carry the privacy-policy and terms click handlers, while parts 1 and 3
        // pass null and stay plain text.
        val annotatedPrivacyPolicyParts = listOf(
            AnnotatedTextComponents.AnnotatedTextPart(originalPart1, null),
            AnnotatedTextComponents.AnnotatedTextPart(originalPart2, onPrivacyPolicyClick),
            AnnotatedTextComponents.AnnotatedTextPart(originalPart3, null),
            AnnotatedTextComponents.AnnotatedTextPart(originalPart4, onTermsOfUseClick)
        )

        // This row shows isPrivacyPolicyAndTermsOfUseChecked and reports checkbox toggles through
        // onPortPolicyCheckedChange, the same callback its text uses.
        CheckableComponents.INSTANCE.CheckableItemWithText(
            0, ComposerImpl.of(currentComposer),
            onPortPolicyCheckedChange,
            @Composable {
                // Tapping the text toggles the checkbox as well
                AnnotatedTextComponents.INSTANCE.AnnotatedTextParts(
                    null, 0L, 0L, null, annotatedPrivacyPolicyParts,
                    onPortPolicyCheckedChange, ComposerImpl.of(currentComposer), 0, 0xF
                )
            } as Function2<Composer, Int, Unit>,
            isPrivacyPolicyAndTermsOfUseChecked
        )

        SpacerItem.Spacer(WindowSizeDimens.currentPadding(ComposerImpl.of(currentComposer)).small, ComposerImpl.of(currentComposer), 0)

        // The newsletter row has a single plain-text part, and its text reports taps through
        // onNewsletterCheckedChange just like the checkbox does.
        CheckableComponents.INSTANCE.CheckableItemWithText(
            0, ComposerImpl.of(currentComposer),
            onNewsletterCheckedChange,
            @Composable {
                AnnotatedTextComponents.INSTANCE.AnnotatedTextParts(
                    null, 0L, 0L, null, listOf(
                        AnnotatedTextComponents.AnnotatedTextPart(
                            stringResource(R.string.registration_newsletter_info), null
                        )
                    ),
                    onNewsletterCheckedChange, ComposerImpl.of(currentComposer), 0, 0xF
                )
            } as Function2<Composer, Int, Unit>,
            isNewsletterChecked
        )
    }
}

/**
 * viewModel defaults to the instance supplied by hiltViewModel(), and navController is used only
 * for event-driven navigation.
 */
@Composable
fun RegistrationRoute(
    viewModel: RegistrationViewModel = hiltViewModel(),
    navController: NavController
) {
    // collectAsState recomposes the route each time the view model publishes a new ViewState, so
    // every read of state sees the latest value.
    val state by viewModel.state.collectAsState()

    // Keyed on Unit, this effect starts one collection when the route enters composition, keeps it
    // across recompositions and cancels it on exit; a different navController passed later would
    // not restart it.
    LaunchedEffect(Unit) {
        viewModel.events.collect(NavigateOnLoginCollector(navController))
    }

    // Method references keep RegistrationForm independent of the view model, which makes it usable
    // with any state and callbacks.
    RegistrationForm(
        state = state,
        onShowPasswordClicked = viewModel::onShowPasswordClicked,
        onSignUpClicked = viewModel::onSignUpClicked,
        onOpenLoginClicked = viewModel::onOpenLoginClicked,
        onEmailChanged = viewModel::onEmailChanged,
        onPasswordChanged = viewModel::onPasswordChanged,
        onCheckedNewsletter = viewModel::onCheckedNewsletter,
        onCheckedPrivacyPolicyAndTermsOfUse = viewModel::onCheckedPrivacyPolicyAndTermsOfUse,
        onRegistrationErrorDialogDismissed = viewModel::onRegistrationErrorDialogDismissed
    )

    // These strings are resolved during composition because stringResource is a composable call
    // and cannot be made inside the dialog's callbacks.
    val (title, text, buttonText) = Triple(
        stringResource(id = R.string.registration_confirm_email_dialog_title),
        stringResource(id = R.string.registration_confirm_email_dialog_text),
        stringResource(id = R.string.registration_confirm_email_dialog_cta_button)
    )

    // Visibility follows state.showConfirmEmailDialog. Its single button is wired to
    // onConfirmEmailClicked.
    ConfirmationDialog.INSTANCE.show(
        state.showConfirmEmailDialog,
        title,
        buttonText,
        false, text, null, 0L, 0L, 0L,
        { viewModel.onConfirmEmailClicked(); null }, null, null, ComposerImpl.of(currentComposer), 0, 0, 0xDE8
    )

    // Dismissal copies the current mutable state and clears showDocumentLoading and the dialog
    // flag in one setState, so the loading overlay below disappears together with the dialog and
    // all other fields are kept.
    ErrorDialog(
        state.isDocumentLoadingErrorDialogVisible,
        {
            viewModel.setState(
                viewModel.mutableState.value.copy(
                    showDocumentLoading = false,
                    isDocumentLoadingErrorDialogVisible = false
                )
            )
            null
        }, ComposerImpl.of(currentComposer), 0)
    // Shown while showDocumentLoading is true; the error dialog above clears that flag when
    // dismissed.
    LoadingComponents.LoadingOverlay(state.showDocumentLoading)
    // Visibility follows showNetworkConnectionErrorDialog, and confirming reports to the view
    // model through onConfirmErrorDialogClicked.
    NetworkErrorDialog(
        state.showNetworkConnectionErrorDialog,
        { viewModel.onConfirmErrorDialogClicked(); null }, ComposerImpl.of(currentComposer), 0
    )
}

/**
 * Holds no screen state of its own: every value comes from state and every interaction leaves
 * through a callback.
 */
@Composable
fun RegistrationForm(
    state: RegistrationViewModel.ViewState,
    onOpenLoginClicked: () -> Unit,
    onShowPasswordClicked: () -> Unit,
    onSignUpClicked: () -> Unit,
    onEmailChanged: (String) -> Unit,
    onPasswordChanged: (String) -> Unit,
    onCheckedNewsletter: () -> Unit,
    onCheckedPrivacyPolicyAndTermsOfUse: () -> Unit,
    onRegistrationErrorDialogDismissed: () -> Unit,
) {
    // The URI handler and both URLs are read here in composition, because composition locals and
    // string resources cannot be read inside the click lambdas that use them.
    val uriHandler = LocalUriHandler.current
    val privacyPolicyUrl = stringResource(id = R.string.privacy_policy_url)
    val termsOfUseUrl = stringResource(id = R.string.terms_url)

    // The column scrolls when the content is taller than the screen and adds IME padding so the
    // fields stay above the keyboard; Arrangement.Center only matters when the content is shorter.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .imePadding(),
        verticalArrangement = Arrangement.Center
    ) {
        // The login form is reused with the registration title and subtitle; when errorMessageRes
        // is null, let is skipped and no error text is passed.
        LoginForm(
            stringResource(id = R.string.registration_title),
            state.email,
            stringResource(id = R.string.registration_subtitle),
            state.password,
            state.showPassword,
            state.errorMessageRes?.let { stringResource(id = it) },
            0,
            stringResource(id = R.string.email_label),
            stringResource(id = R.string.email_placeholder),
            state.passwordValidationResult,
            { onShowPasswordClicked(); null }, { onEmailChanged(it); null }, { onPasswordChanged(it); null }, ComposerImpl.of(currentComposer), 0, 0, 0x40
        )

        SpacerItem.Spacer(WindowSizeDimens.currentPadding(ComposerImpl.of(currentComposer)).large, ComposerImpl.of(currentComposer), 0)

        // Link clicks open the two URLs directly, while checkbox toggles go to the view model.
        RegistrationContent(
            isNewsletterChecked = state.isNewsletterChecked,
            isPrivacyPolicyAndTermsOfUseChecked = state.isPrivacyPolicyAndTermsOfUseChecked,
            onPrivacyPolicyClick = { uriHandler.openUri(privacyPolicyUrl) },
            onTermsOfUseClick = { uriHandler.openUri(termsOfUseUrl) },
            onNewsletterCheckedChange = onCheckedNewsletter,
            onPortPolicyCheckedChange = onCheckedPrivacyPolicyAndTermsOfUse
        )

        SpacerItem.Spacer(WindowSizeDimens.currentPadding(ComposerImpl.of(currentComposer)).medium, ComposerImpl.of(currentComposer), 0)

        // Enabled only while isSubmitEnabled is true; showLoading drives the button's loading
        // display.
        ButtonComponents.INSTANCE.Button(
            stringResource(id = R.string.registration_cta_button),
            state.isSubmitEnabled,
            state.showLoading,
            0L, 0L, 0L, 0L, { onSignUpClicked(); null }, ComposerImpl.of(currentComposer), 0, 0x78
        )

        SpacerItem.Spacer(WindowSizeDimens.currentPadding(ComposerImpl.of(currentComposer)).large, ComposerImpl.of(currentComposer), 0)

        // The footer is centered in the column, and only its second part is clickable, calling
        // onOpenLoginClicked.
        AnnotatedTextComponents.INSTANCE.AnnotatedTextParts(
            e_2(Modifier.align(Alignment.CenterHorizontally)), 0L, 0L, null,
            listOf(
                AnnotatedTextComponents.AnnotatedTextPart(
                    stringResource(id = R.string.registration_annotation_text_part_1), null
                ),
                AnnotatedTextComponents.AnnotatedTextPart(
                    stringResource(id = R.string.registration_annotation_text_part_2),
                    onOpenLoginClicked
                )
            ), null, ComposerImpl.of(currentComposer), 0, 0x2E
        )
    }

    // The dialog is visible as long as showRegistrationError is true, so the dismissal callback
    // has to lead to that flag being cleared.
    ErrorDialogHost.showErrorDialog(
        state.showRegistrationError,
        stringResource(id = R.string.login_error_dialog_message),
        { onRegistrationErrorDialogDismissed(); null }, ComposerImpl.of(currentComposer), 0, 0
    )
}
