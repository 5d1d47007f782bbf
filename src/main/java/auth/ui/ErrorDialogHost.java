/*
 * Takes a flag, a message and a dismiss callback; when the flag is true, it wraps
 * ErrorDialogContent in a card and passes that, with onDismissRequest, to f2.b_2.a. When the
 * message argument is marked as defaulted, it is replaced by the generic_error_dialog_message
 * string. Each call first folds its arguments into per-parameter dirty bits and uses them to
 * decide whether to skip. It then registers a restart lambda that calls showErrorDialog again with
 * the same arguments and the resolved message.
 */
package auth.ui;

import a.f_2;

import app.image.CardComponents;

import fd.Unit;

import g0.j_2;
import g0.k_2;
import g0.m2;

import rd.Function0;
import rd.Function2;

import sd.Intrinsics;
import sd.Lambda;

public final class ErrorDialogHost {

    /**
     * changed holds three bits per parameter, with showDialog in 0xe, message in 0x70 and
     * onDismissRequest in 0x380, plus bit 0; defaultMask bit 1 marks showDialog as defaulted, bit
     * 2 the message and bit 4 the callback.
     */
    public static final void showErrorDialog(boolean showDialog, String dialogMessage,
            Function0<Unit> onDismissRequest, j_2 composer, int changed, int defaultMask) {
        int dirty = changed;
        Intrinsics.f(onDismissRequest, "onDismissRequest");
        k_2 restartComposer = composer.q(-359883810);
        if ((defaultMask & 1) != 0) {
            // A defaulted parameter gets 6 in its slot; the skip test reads only the low and high
            // bit of each slot, so 6 counts as unchanged.
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.c(showDialog) ? 4 : 2) | changed;
        }
        String message;
        // When the caller already filled the message slot, nothing is added; a defaulted message
        // is marked 16, the unchanged value, because its real text is resolved later.
        if ((changed & 0x70) == 0) {
            int messageBits;
            if ((defaultMask & 2) == 0) {
                message = dialogMessage;
                if (restartComposer.J(dialogMessage)) {
                    messageBits = 32;
                } else {
                    messageBits = 16;
                }
            } else {
                message = dialogMessage;
                messageBits = 16;
            }
            dirty |= messageBits;
        } else {
            message = dialogMessage;
        }
        if ((defaultMask & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.l(onDismissRequest) ? 256 : 128;
        }
        // Skip when no input changed
        if ((dirty & 0x2db) == 146 && restartComposer.t()) {
            // Reached when dirty & 0x2db is 146: bit 0 is clear, and each slot has its low bit (2,
            // 16, 128) set and its high bit (8, 64, 512) clear. For example, 6 + 16 + 128 = 150,
            // and 150 & 0x2db = 146.
            restartComposer.y();
        } else {
            restartComposer.B0();
            // The restart lambdas pass changed | 1 through F1, and they pass back the message
            // already resolved; on this path the resource is not read again, and only the message
            // slot is cleared.
            if ((changed & 1) != 0 && !restartComposer.d0()) {
                restartComposer.y();
                if ((defaultMask & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else if ((defaultMask & 2) != 0) {
                // These slot bits described the defaulted argument and not this string, so they
                // are cleared.
                message = f_2.T0(com.prirelia.glaze.R.string.generic_error_dialog_message, restartComposer);
                dirty &= ~0x70;
            }
            String resolvedMessage = message;
            restartComposer.X();
            // When hidden, nothing is drawn, but a restart lambda is still registered; the early
            // return skips the shared registration at the end.
            if (!showDialog) {
                m2 hiddenScope = restartComposer.Z();
                if (hiddenScope != null) {
                    // Passes resolvedMessage back in, so a restart sees the text chosen in this
                    // call.
                    final class HiddenDialogRestart extends Lambda implements Function2 {
                        public HiddenDialogRestart() {
                            super(2);
                        }

                        @Override
                        public final Object invoke(Object composerArg, Object changedArg) {
                            j_2 nextComposer = (j_2) composerArg;
                            ((Number) changedArg).intValue();
                            ErrorDialogHost.showErrorDialog(showDialog, resolvedMessage, onDismissRequest,
                                    nextComposer, f7.a_2.F1(changed | 1), defaultMask);
                            return Unit.INSTANCE;
                        }
                    }
                    hiddenScope.d = new HiddenDialogRestart();
                }
                return;
            }
            // Copied after the message slot may have been cleared, so ErrorDialogContent receives
            // the final bits.
            int dialogFlags = dirty;
            final class DialogBody extends Lambda implements Function2 {
                public DialogBody() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    j_2 bodyComposer = (j_2) composerArg;
                    // Uses the same 0xb test as ErrorDialogContent: bit 1 set, bits 0 and 3 clear.
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && bodyComposer.t()) {
                        bodyComposer.y();
                    } else {
                        CardComponents card = CardComponents.INSTANCE;
                        String text = resolvedMessage;
                        int flags = dialogFlags;
                        Function0<Unit> onDismiss = onDismissRequest;
                        card.Card(null, false, 0L, null,
                                n0.b_2.b(bodyComposer, 960298327, new ErrorDialogContent(flags, text, onDismiss)),
                                bodyComposer, 24576, 15);
                    }
                    return Unit.INSTANCE;
                }
            }
            // dirty >> 6 & 0xe moves the onDismissRequest slot (0x380) to the first argument's
            // slot; 0x180 fills the third argument's slot, where the DialogBody lambda goes.
            f2.b_2.a(onDismissRequest, null, n0.b_2.b(restartComposer, -99632779, new DialogBody()), restartComposer,
                    dirty >> 6 & 0xe | 0x180, 2);
            // Keeps the resolved text, so the restart lambda below replays it rather than the
            // original argument.
            message = resolvedMessage;
        }
        // Only the skipped path and the shown-dialog path reach this point.
        m2 scope = restartComposer.Z();
        if (scope != null) {
            String finalMessage = message;
            // Re-invokes this composable when its scope is recomposed
            final class DialogRestart extends Lambda implements Function2 {
                public DialogRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    j_2 nextComposer = (j_2) composerArg;
                    ((Number) changedArg).intValue();
                    ErrorDialogHost.showErrorDialog(showDialog, finalMessage, onDismissRequest, nextComposer,
                            f7.a_2.F1(changed | 1), defaultMask);
                    return Unit.INSTANCE;
                }
            }
            scope.d = new DialogRestart();
        }
    }
}
