/*
 * Two composables for the painting limit dialog, sharing its title and text resources.
 * PaintingsLimitDialog offers one button and passes 0L for the colour. PaintingsLimitUpgradeDialog
 * adds a cancel button with its own callback next to the upgrade button. Each tracks its changed
 * parameters in flag bits and skips when all are unchanged and nothing forces a run. Each also
 * installs a restart block that calls the same function again with the captured arguments.
 */
package app.ui;

import a.DelayUtils;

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

public final class PaintingsLimitDialogKt {
    public static final void PaintingsLimitDialog(final boolean visible, final Function0<Unit> confirmReachedPaintingsLimit, Composer composer, final int changed) {
        int dirty;
        Intrinsics.f(confirmReachedPaintingsLimit, "confirmReachedPaintingsLimit");
        // Each composable opens its restart group with its own fixed key, and the two keys in this
        // file differ.
        ComposerImpl restartComposer = composer.startRestartGroup(-1438641402);
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(confirmReachedPaintingsLimit) ? 32 : 16;
        }
        // Skips only when visible and confirmReachedPaintingsLimit both read as unchanged (2 and
        // 16) and bit 0 is clear.
        if ((dirty & 91) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            String title = DelayUtils.stringResource(R.string.new_painting_premium_plan_painting_dialog_paintings_limit_dialog_title, restartComposer);
            String text = DelayUtils.stringResource(R.string.new_painting_premium_plan_painting_dialog_paintings_limit_dialog_text, restartComposer);
            // Unlike the error dialogs, this one passes 0L for the colour argument instead of
            // BackgroundColors.background.
            ConfirmationDialog.INSTANCE.show(visible, title, DelayUtils.stringResource(R.string.error_dialog_button, restartComposer), false, text, null, 0L, 0L, 0L, confirmReachedPaintingsLimit, null, null, restartComposer, ((dirty << 24) & 1879048192) | (dirty & 14), 0, 3560);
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
                    int updatedFlags = Updates.updateChangedFlags(changed | 1);
                    PaintingsLimitDialogKt.PaintingsLimitDialog(visible, confirmReachedPaintingsLimit, (Composer) composerArg, updatedFlags);
                    return Unit.INSTANCE;
                }
            }
            scope.block = new Restart();
        }
    }

    public static final void PaintingsLimitUpgradeDialog(final boolean visible, final Function0<Unit> onUpgradePlanClicked, final Function0<Unit> onCancelClicked, Composer composer, final int changed) {
        int dirty;
        Intrinsics.f(onUpgradePlanClicked, "onUpgradePlanClicked");
        Intrinsics.f(onCancelClicked, "onCancelClicked");
        ComposerImpl restartComposer = composer.startRestartGroup(-795711214);
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(onUpgradePlanClicked) ? 32 : 16;
        }
        // The third parameter takes bits 7–9: 256 if the composer sees onCancelClicked as changed,
        // 128 if it is the same.
        if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(onCancelClicked) ? 256 : 128;
        }
        // The mask 731 covers all three parameters plus bit 0. The value 146 is 2|16|128, meaning
        // every parameter is unchanged.
        if ((dirty & 731) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            String title = DelayUtils.stringResource(R.string.new_painting_premium_plan_painting_dialog_paintings_limit_dialog_title, restartComposer);
            String text = DelayUtils.stringResource(R.string.new_painting_premium_plan_painting_dialog_paintings_limit_dialog_text, restartComposer);
            // onCancelClicked is show's twelfth argument, so its flags belong in the second flags
            // int. Shifting right by 3 and masking with 112 moves its bits 7–9 to bits 4–6 there.
            // The upgrade callback's flags go to bits 28–30 of the first int.
            ConfirmationDialog.INSTANCE.show(visible, title, DelayUtils.stringResource(R.string.new_painting_premium_plan_painting_dialog_paintings_limit_dialog_cta_button_accept, restartComposer), false, text, DelayUtils.stringResource(R.string.new_painting_premium_plan_painting_dialog_paintings_limit_dialog_cta_button_cancel, restartComposer), 0L, 0L, 0L, onUpgradePlanClicked, null, onCancelClicked, restartComposer, ((dirty << 24) & 1879048192) | (dirty & 14), (dirty >> 3) & 112, 1480);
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
                    // changed | 1 sets the force bit, so the skip test fails and the body runs
                    // again with the captured arguments.
                    int updatedFlags = Updates.updateChangedFlags(changed | 1);
                    PaintingsLimitDialogKt.PaintingsLimitUpgradeDialog(visible, onUpgradePlanClicked, onCancelClicked, (Composer) composerArg, updatedFlags);
                    return Unit.INSTANCE;
                }
            }
            scope.block = new Restart();
        }
    }
}
