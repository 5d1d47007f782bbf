/*
 * Shows the user's profile as a full-width dialog driven by MyProfileViewModel. MyProfileDialog
 * gets the view model, starts the profile load and event collection, and passes the Loaded state
 * plus callbacks to the stateless MyProfileContent. MyProfileContent draws the card with the
 * header, icon, email, upgrade offer, unit switch, account actions and legal links. Outside the
 * card it draws the confirmation, plan, error and loading overlays, each shown by its own flag in
 * the state. User actions flow back only through callbacks, which call view-model methods or
 * replace its state with a copy of the current Loaded value. The smaller composables below each
 * render one row and add the shared item spacing after themselves.
 */
package app.profile

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import app.image.AnnotatedTextComponents
import app.image.ButtonComponents
import app.image.CardComponents
import app.image.ConfirmationDialog
import app.image.LoadingComponents
import app.image.PainterIcon
import app.image.SpacerItem
import app.ui.ErrorDialogKt.ErrorDialog
import app.dimens.BackgroundColors
import app.dimens.WindowSizeDimens
import app.model.UnitOfMeasure
import app.premium.PlanChooser
import util.findActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import g0.ComposerImpl
import com.prirelia.glaze.R
import com.prirelia.main.presentation.myprofile.MyProfileViewModel
import kotlinx.coroutines.launch

@Composable
fun MyProfileDialog(
        isMyProfileDialogVisible: Boolean,
        onDismissDialogClicked: () -> Unit,
        hideMyProfileDialog: () -> Unit
) {
    // Returning before hiltViewModel means the view model lookup, the effect and its collection
    // exist only while the dialog is visible. Hiding the dialog removes the effect and cancels its
    // coroutine.
    if (!isMyProfileDialogVisible) return

    val viewModel: MyProfileViewModel = hiltViewModel<MyProfileViewModel>()
    val uiState: MyProfileViewModel.UiState by viewModel.state.collectAsState()

    // Keyed on Unit, so it runs once each time the dialog enters composition. The load is launched
    // in the view model's scope first because collect suspends this effect for as long as the
    // event flow runs. An Empty event then closes the dialog through hideMyProfileDialog.
    LaunchedEffect(Unit) {
        viewModel.getScope().launch { loadProfile(viewModel) }
        viewModel.events.collect(DismissEventCollector(hideMyProfileDialog))
    }

    val context = LocalContext.current
    // This scope is tied to the composition, so a plan upgrade launched in it is cancelled if the
    // dialog leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // Only the Loaded state has content; its values are passed into stateless content
    when (val state = uiState) {
        is MyProfileViewModel.UiState.Loaded ->
                MyProfileContent(
                        state = state,
                        onDismissErrorDialog = {
                            // dismiss the error dialog in the view-model state if we have a Loaded state
                            viewModel.onErrorDialogDismissed()
                            val current = viewModel.mutableState.value
                            if (current is MyProfileViewModel.UiState.Loaded) {
                                // Copying keeps every other Loaded field unchanged. When the state
                                // is Loading, nothing is changed here.
                                viewModel.setState(current.copy(errorDialogVisible = false))
                            }
                        },
                        onConfirmResetPassword = viewModel::onConfirmResetPasswordClicked,
                        onConfirmLoggingOut = viewModel::onConfirmLoggingOutClicked,
                        onDeleteUser = viewModel::onDeleteUser,
                        onDismissDialog = onDismissDialogClicked,
                        onHideDeleteUserDialog = viewModel::hideDeleteUserDialog,
                        onDismissResetPassword = viewModel::onDismissResetPasswordClicked,
                        onResetPasswordClick = viewModel::onResetPasswordClicked,
                        onUnitChanged = viewModel::onUnitChanged,
                        onUpgradePlan = viewModel::onUpgradePlanClicked,
                        onPlanSelected = { planId ->
                            val activity = context.findActivity() ?: return@MyProfileContent
                            val current = viewModel.mutableState.value
                            if (current is MyProfileViewModel.UiState.Loaded) {
                                // If no activity is found, the lambda has already returned above,
                                // so no loading is shown. Otherwise the loading overlay is
                                // switched on and the plan chooser hidden before the upgrade
                                // coroutine starts.
                                viewModel.setState(
                                        current.copy(showLoading = true, showSubscriptionDialog = false)
                                )
                            }
                            coroutineScope.launch { upgradePlan(viewModel, planId, activity) }
                        },
                        onDismissSubscription = viewModel::onDismissSubscriptionDialogClicked,
                        onShowDeleteUserDialog = viewModel::showDeleteUserDialog
                )
        is MyProfileViewModel.UiState.Loading -> Unit
    }
}

/**
 * Renders everything from one Loaded snapshot without reading the view model. The card lives
 * inside a Dialog, while the delete, reset-password, logout, plan, error and loading components
 * sit beside it and take their visibility from the state flags.
 */
@Composable
internal fun MyProfileContent(
        state: MyProfileViewModel.UiState.Loaded,
        onDismissErrorDialog: () -> Unit,
        onConfirmResetPassword: () -> Unit,
        onConfirmLoggingOut: () -> Unit,
        onDeleteUser: () -> Unit,
        onDismissDialog: () -> Unit,
        onHideDeleteUserDialog: () -> Unit,
        onDismissResetPassword: () -> Unit,
        onResetPasswordClick: () -> Unit,
        onUnitChanged: () -> Unit,
        onUpgradePlan: () -> Unit,
        onPlanSelected: (String) -> Unit,
        onDismissSubscription: () -> Unit,
        onShowDeleteUserDialog: () -> Unit
) {
    val uriHandler = LocalUriHandler.current
    val privacyPolicyUrl = stringResource(id = R.string.privacy_policy_url)
    // Both URLs are read here because stringResource must be called during composition, not inside
    // the click lambdas that open them.
    val termsUrl = stringResource(id = R.string.terms_url)

    // Profile content
    Dialog(
            onDismissRequest = onDismissDialog,
            properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // Because usePlatformDefaultWidth is false, the card sets its own width instead of the
        // platform dialog width. Children stack top to bottom in the order below.
        CardComponents.INSTANCE.Card(null, false, 0L, null, n0.ComposableLambda(@Composable {
            Column {
                MyProfileDialogHeader(dismissDialog = onDismissDialog)
                MyProfileIcon()
                // The muted plan line under the email is shown only to premium users.
                ProfileTitleText(
                        text = state.email,
                        subtitleResId = R.string.main_screen_my_profile_dialog_email_row_premium_plan,
                        isItPrivacySubtitle = state.userIsPremium
                )
                // The upgrade card appears only for users who are not premium; premium users see
                // the plan subtitle under the email instead.
                PremiumSection(isUpgradeAvailable = !state.userIsPremium, onUpgradePlan = onUpgradePlan)
                UnitSelector(selectedUnit = state.selectedUnit, onUnitChanged = onUnitChanged)
                // The first section starts the password reset and the second opens the
                // delete-account dialog. The parameter order is the reverse of the argument order
                // here.
                MyProfileSubtitles(
                        onSecondSectionClick = onShowDeleteUserDialog,
                        onFirstSectionClick = onResetPasswordClick
                )
                // "Click here" opens the privacy policy; the terms link is the URL itself.
                n0.content(ProfilePrivacyHint({ uriHandler.openUri(privacyPolicyUrl); null }, 0))
                // The terms URL string itself is shown as the clickable text and is also what gets
                // opened. The empty message adds no visible text.
                ProfileAlertDialog(
                        alertTitle = termsUrl,
                        alertMessage = "",
                        dismissDialog = { uriHandler.openUri(termsUrl) }
                )
            }
        } as Any) as rd.Function2<g0.Composer, Int, fd.Unit>, ComposerImpl.of(currentComposer), 0, 0xF)
    }

    // Delete account dialog
    DeleteAccountDialog(
            state.showDeleteDialog,
            onConfirm = onDeleteUser,
            onDismiss = onHideDeleteUserDialog
    )

    // Reset password dialog
    ConfirmationDialog.INSTANCE.show(
            state.isResetPasswordDialogVisible,
            stringResource(id = R.string.main_screen_reset_password_dialog_title),
                    stringResource(
                            id = R.string.main_screen_reset_password_dialog_cta_button_confirm
                    ),
            state.enabledButton,
            stringResource(id = R.string.main_screen_reset_password_dialog_subtitle),
                    stringResource(
                            id = R.string.main_screen_reset_password_dialog_cta_button_cancel
                    ),
            BackgroundColors.alert, 0L, 0L,
            { onConfirmResetPassword(); null },
            { onDismissResetPassword(); null },
            { onDismissResetPassword(); null }, ComposerImpl.of(currentComposer), 0, 0, 0x180
    )

    // Logging out dialog
    ConfirmationDialog.INSTANCE.show(
            state.isLoggingOutDialogVisible,
            stringResource(id = R.string.main_screen_login_out_dialog_title),
                    stringResource(id = R.string.main_screen_login_out_dialog_cta_button),
            false, null, null,
            BackgroundColors.alert, 0L, 0L,
            { onConfirmLoggingOut(); null }, null, null, ComposerImpl.of(currentComposer), 0, 0, 0xDB8
    )

    // Subscription dialog
    PlanChooser.INSTANCE.ShowPlanChooser(
            state.showSubscriptionDialog,
                    stringResource(
                            R.string.my_profile_upgrade_to_premium_year_per_year,
                    )
                            .replace("{price}", state.yearlyPlanPrice),
                    stringResource(
                                    R.string.my_profile_upgrade_to_premium_month,
                            )
                            .replace("{price}", state.montlyPlanPrice),
            false,
                    stringResource(
                            R.string.my_profile_upgrade_to_premium_cancel,
                    ),
            0L, 0L,
            { onPlanSelected("premium-year"); null },
            { onPlanSelected("premium-month"); null },
            { onDismissSubscription(); null },
            { onDismissSubscription(); null }, ComposerImpl.of(currentComposer), 0, 0, 104
    )

    // Dismissing goes through MyProfileDialog's handler, which also clears errorDialogVisible when
    // the state is Loaded.
    ErrorDialog(
            state.errorDialogVisible,
            { onDismissErrorDialog(); null }, ComposerImpl.of(currentComposer), 0
    )

    // Driven by showLoading, which onPlanSelected sets to true before the upgrade coroutine
    // starts.
    LoadingComponents.LoadingOverlay(state.showLoading)
}

/**
 * A thin wrapper over the shared confirmation dialog using the delete-account message, ok and
 * cancel strings. Confirm calls onConfirm and cancel calls onDismiss. The third callback slot is
 * null.
 */
@Composable
fun DeleteAccountDialog(
        deleteAccountDialog: Boolean,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit
) {
    ConfirmationDialog.INSTANCE.show(
            deleteAccountDialog,
            stringResource(id = R.string.my_profile_delete_account_dialog_message),
                    stringResource(id = R.string.my_profile_delete_account_dialog_ok),
            false, null,
                    stringResource(id = R.string.my_profile_delete_account_dialog_cancel),
            0L, 0L, 0L,
            { onConfirm(); null },
            { onDismiss(); null }, null, ComposerImpl.of(currentComposer), 0, 0, 0x9D8
    )
}

/**
 * Two titled sections, each holding one always-visible text button, separated by the item spacing.
 * The buttons reuse the reset-password title and the delete-account ok string as their labels.
 */
@Composable
fun MyProfileSubtitles(onSecondSectionClick: () -> Unit, onFirstSectionClick: () -> Unit) {
    TitledContent(title = stringResource(id = R.string.main_screen_my_profile_dialog_subtitle_3)) {
        InfoDialog(
                textResId = R.string.main_screen_reset_password_dialog_title,
                isVisible = true,
                dismissDialog = onFirstSectionClick
        )
    }
    SpacerItem.Spacer(WindowSizeDimens.currentPadding(ComposerImpl.of(currentComposer)).itemSpacing, ComposerImpl.of(currentComposer), 0)
    TitledContent(title = stringResource(id = R.string.main_screen_my_profile_dialog_subtitle_4)) {
        InfoDialog(
                textResId = R.string.my_profile_delete_account_dialog_ok,
                isVisible = true,
                dismissDialog = onSecondSectionClick
        )
    }
}

/**
 * An outlined card whose border width comes from the window-size dimensions and whose color is the
 * outline color. The flag is forwarded to ProfileEmailRow, and the item spacing follows the card.
 */
@Composable
fun ProfileTitleText(text: String, subtitleResId: Int, isItPrivacySubtitle: Boolean) {
    CardComponents.INSTANCE.Card(
            null, false, 0L, p.BorderStroke(BorderStroke(WindowSizeDimens.size(ComposerImpl.of(currentComposer)).borderWidth.dp, Color(BackgroundColors.outline.toULong()))),
            // The icon, the email and, with the flag, the muted subtitle under it.
            ProfileEmailRow(subtitleResId, 0, text, isItPrivacySubtitle) as rd.Function2<g0.Composer, Int, fd.Unit>, ComposerImpl.of(currentComposer), 0, 7)
    SpacerItem.Spacer(WindowSizeDimens.currentPadding(ComposerImpl.of(currentComposer)).itemSpacing, ComposerImpl.of(currentComposer), 0)
}

/**
 * Draws a text button labelled from textResId that calls dismissDialog on click, followed by item
 * spacing. With isVisible false nothing is drawn, spacer included, so no gap remains.
 */
@Composable
fun InfoDialog(
        textResId: Int,
        isVisible: Boolean,
        dismissDialog: () -> Unit
) {
    if (!isVisible) return
    val alertDialogText = stringResource(id = textResId)
    ButtonComponents.INSTANCE.TextButton(null, alertDialogText, 0L, 0f, { dismissDialog(); null }, ComposerImpl.of(currentComposer), 0, 13)
    SpacerItem.Spacer(WindowSizeDimens.currentPadding(ComposerImpl.of(currentComposer)).itemSpacing, ComposerImpl.of(currentComposer), 0)
}

/**
 * Modifier order matters here. Clip and background come before padding, so the padded ring is
 * brand-colored too, and size applies inside the padding. For example, 8dp padding around a 48dp
 * size gives a circle 64dp across.
 */
@Composable
fun MyProfileIcon() {
    Box(
            modifier =
                    Modifier.clip(CircleShape)
                            .background(Color(BackgroundColors.brand.toULong()))
                            .padding(WindowSizeDimens.currentPadding(ComposerImpl.of(currentComposer)).iconPadding.dp)
                            .size(WindowSizeDimens.size(ComposerImpl.of(currentComposer)).myProfileDialogIconSize.dp)
    ) {
        // fillMaxSize fills the sized area inside the padding. A null contentDescription marks the
        // icon as decorative for accessibility.
        Icon(
                painter = painterResource(id = R.drawable.ic_my_profile),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center).fillMaxSize(),
                tint = Color(BackgroundColors.iconTint.toULong())
        )
    }
}

/**
 * When no upgrade is available nothing is drawn, not even the spacer. The whole row is clickable
 * and calls onUpgradePlan; its only content is the profile icon.
 */
@Composable
fun PremiumSection(isUpgradeAvailable: Boolean, onUpgradePlan: () -> Unit) {
    if (!isUpgradeAvailable) return
    CardComponents.INSTANCE.Card(
            null, false, BackgroundColors.brandLight,
            p.BorderStroke(BorderStroke(WindowSizeDimens.size(ComposerImpl.of(currentComposer)).borderWidth.dp, Color(BackgroundColors.brand.toULong()))), n0.ComposableLambda(@Composable {
        Row(
                modifier = Modifier.fillMaxWidth().clickable(onClick = onUpgradePlan),
                verticalAlignment = Alignment.CenterVertically
        ) {
            MyProfileIcon()
        }
    } as Any) as rd.Function2<g0.Composer, Int, fd.Unit>, ComposerImpl.of(currentComposer), 0, 3)
    SpacerItem.Spacer(WindowSizeDimens.currentPadding(ComposerImpl.of(currentComposer)).itemSpacing, ComposerImpl.of(currentComposer), 0)
}

@Composable
fun UnitSelector(selectedUnit: UnitOfMeasure, onUnitChanged: () -> Unit) {
    TitledContent(title = stringResource(id = R.string.main_screen_my_profile_dialog_subtitle_1)) {
        val isUnitOfMeasureInCm: Boolean = selectedUnit == UnitOfMeasure.CM
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Shows the enum constant's name as it stands, for example CM.
            Text(text = selectedUnit.name)
            // The switch is checked for any unit other than CM and ignores the new checked value;
            // a tap only calls onUnitChanged. For example, with CM it shows unchecked and stays
            // unchecked until the state reports another unit.
            Switch(checked = !isUnitOfMeasureInCm, onCheckedChange = { onUnitChanged() })
        }
    }
    SpacerItem.Spacer(WindowSizeDimens.currentPadding(ComposerImpl.of(currentComposer)).itemSpacing, ComposerImpl.of(currentComposer), 0)
}

/**
 * Stacks a titleMedium heading, the title spacing and the caller's content in a full-width column.
 * Callers add their own item spacing after it.
 */
@Composable
fun TitledContent(
        title: String,
        content: @Composable () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        SpacerItem.Spacer(WindowSizeDimens.currentPadding(ComposerImpl.of(currentComposer)).titleSpacing, ComposerImpl.of(currentComposer), 0)
        content()
    }
}

/**
 * SpaceBetween pushes the title to the start and the close icon to the end of the full-width row;
 * tapping the icon calls dismissDialog.
 */
@Composable
fun MyProfileDialogHeader(dismissDialog: () -> Unit) {
    Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
                stringResource(id = R.string.main_screen_my_profile_dialog_title),
                style = MaterialTheme.typography.headlineMedium
        )
        PainterIcon.INSTANCE.renderClickable({ dismissDialog(); null }, BackgroundColors.iconTint, BackgroundColors.outline, ComposerImpl.of(currentComposer), 0, 0)
    }
}

/**
 * Renders one piece of body text from two parts. alertTitle is clickable and calls dismissDialog;
 * alertMessage follows with no click action.
 */
@Composable
fun ProfileAlertDialog(
        alertTitle: String,
        alertMessage: String,
        dismissDialog: () -> Unit
) {
    AnnotatedTextComponents.INSTANCE.AnnotatedTextParts(
            null, 0L, BackgroundColors.bodyText, null,
                    listOf(
                            AnnotatedTextComponents.AnnotatedTextPart(
                                    alertTitle,
                                    { dismissDialog(); null }
                            ),
                            AnnotatedTextComponents.AnnotatedTextPart(alertMessage, null)
                    ), null, ComposerImpl.of(currentComposer), 0, 0x2B
    )
}
