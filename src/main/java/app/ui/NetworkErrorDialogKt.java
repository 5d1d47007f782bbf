/*
 * Composable that shows the network connection error dialog. It differs from the generic error
 * dialog in its string resources and in passing a message string. Its skip check and restart block
 * follow the same two-parameter flag scheme.
 */
package app.ui;

import a.DelayUtils;

import app.dimens.BackgroundColors;
import app.image.ConfirmationDialog;

import com.prirelia.glaze.R;

import f7.Updates;

import fd.Unit;

import g0.Composer;
import g0.ComposerImpl;
import g0.RecomposeScopeImpl;

import rd.Function0;
import rd.Function2;

import sd.Intrinsics;
import sd.Lambda;

public final class NetworkErrorDialogKt {
    public static final void NetworkErrorDialog(final boolean visible, final Function0<Unit> confirmErrorDialog, Composer composer, final int changed) {
        int dirty;
        Intrinsics.f(confirmErrorDialog, "confirmErrorDialog");
        ComposerImpl restartComposer = composer.startRestartGroup(-1937912826);
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(confirmErrorDialog) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Title and message are resolved on each run that is not skipped, using the current
            // composer.
            String title = DelayUtils.stringResource(R.string.network_connection_error_dialog_title, restartComposer);
            String message = DelayUtils.stringResource(R.string.network_connection_error_dialog_message, restartComposer);
            // The callback's flags in bits 4–6 shift left by 24 to bits 28–30. That is the slot of
            // show's tenth argument, where the callback sits. The flags of visible, in bits 1–3,
            // stay in place for the first argument.
            ConfirmationDialog.INSTANCE.show(visible, title, DelayUtils.stringResource(R.string.network_connection_error_dialog_cta_button, restartComposer), false, message, null, BackgroundColors.background, 0L, 0L, confirmErrorDialog, null, null, restartComposer, ((dirty << 24) & 1879048192) | (dirty & 14), 0, 3496);
        }
        RecomposeScopeImpl scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Restarts this composable on recomposition.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    // Setting bit 0 on the original flags forces the restarted call to run instead
                    // of skipping, because the skip test requires that bit to be clear.
                    int updatedFlags = Updates.updateChangedFlags(changed | 1);
                    NetworkErrorDialogKt.NetworkErrorDialog(visible, confirmErrorDialog, (Composer) composerArg, updatedFlags);
                    return Unit.INSTANCE;
                }
            }
            scope.block = new Restart();
        }
    }
}
