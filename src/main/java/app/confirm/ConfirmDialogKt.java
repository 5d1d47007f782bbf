/*
 * Shows a confirmation card only when visible is true, and then stores a Restart that calls
 * ConfirmDialog again. It first folds its four arguments into a dirty mask, which may let it skip
 * building content. It puts DefaultDismiss and DefaultCancel in place of the arguments flagged in
 * defaults. It then hands f2.b_2.a a DialogContent whose body draws a CardComponents card holding
 * UnsavedChangesContent.
 */
package app.confirm;

import app.image.CardComponents;

import fd.p_2;

import g0.j_2;
import g0.k_2;
import g0.m2;

public final class ConfirmDialogKt {
    /**
     * defaults is a bit set: 1 for visible, 2 for onConfirmClicked, 4 for onDismiss and 8 for
     * onCancel. Only bits 4 and 8 swap in the no-op handlers.
     */
    public static final void ConfirmDialog(final boolean visible, final rd.a_2<p_2> onConfirmClicked, rd.a_2<p_2> onDismiss, rd.a_2<p_2> onCancel, j_2 composer, final int changed, final int defaults) {
        int dirty;
        rd.a_2<p_2> onDismiss2 = onDismiss;
        rd.a_2<p_2> onCancel2 = onCancel;
        sd.i_2.f(onConfirmClicked, "onConfirmClicked");
        k_2 restartComposer = composer.q(249306192);
        // Work out which arguments changed since the last composition.
        if ((defaults & 1) != 0) {
            // Each argument owns three bits of dirty: visible bits 1–3 (mask 14), onConfirmClicked
            // bits 4–6 (112), onDismiss bits 7–9 (896) and onCancel bits 10–12 (7168). A set
            // defaults bit fills its slot with 6, 48, 384 or 3072.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // A slot is computed here only when it is empty in changed: a true result gives 4 and
            // a false one gives 2. The later slots repeat this, shifted three bits per slot.
            dirty = changed | (restartComposer.c(visible) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.l(onConfirmClicked) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.l(onDismiss) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.l(onCancel) ? 2048 : 1024;
        }
        // 5851 keeps bit 0 plus the lowest and highest bit of each slot, and 1170 is
        // 2+16+128+1024. With every argument defaulted and changed 0, dirty is 3510, and 3510 &
        // 5851 = 1170, so y() runs if t() is true. A slot holding 4 breaks the match and the
        // content is built.
        if ((dirty & 5851) == 1170 && restartComposer.t()) {
            restartComposer.y();
        } else {
            // In the skip branch onDismiss2 and onCancel2 keep the caller's values, and Restart
            // forwards those.
            if ((defaults & 4) != 0) {
                onDismiss2 = DefaultDismiss.INSTANCE;
            }
            if ((defaults & 8) != 0) {
                onCancel2 = DefaultCancel.INSTANCE;
            }
            if (visible) {
                final int dialogDirty = dirty;
                final rd.a_2<p_2> dialogDismiss = onDismiss2;
                final rd.a_2<p_2> dialogCancel = onCancel2;
                final class DialogContent extends sd.k_2 implements rd.p_2 {
                    public DialogContent() {
                        super(2);
                    }

                    @Override
                    public final Object L0(Object composerArg, Object changedArg) {
                        j_2 dialogComposer = (j_2) composerArg;
                        int intValue = ((Number) changedArg).intValue();
                        if ((intValue & 11) != 2 || !dialogComposer.t()) {
                            // onConfirmClicked becomes the save handler, dialogDismiss the discard
                            // handler and dialogCancel the cancel handler. dialogDirty is passed
                            // along so their bits can be shifted.
                            CardComponents.INSTANCE.Card(null, false, 0L, null, n0.b_2.b(dialogComposer, -1859269705, new UnsavedChangesContent(onConfirmClicked, dialogDirty, dialogDismiss, dialogCancel)), dialogComposer, 24576, 15);
                        } else {
                            dialogComposer.y();
                        }
                        return p_2.a;
                    }
                }
                // The first argument is EmptyDialogAction, whose C() does nothing.
                f2.b_2.a(EmptyDialogAction.INSTANCE, null, n0.b_2.b(restartComposer, -1700066343, new DialogContent()), restartComposer, 390, 2);
            }
        }
        final rd.a_2<p_2> restartDismiss = onDismiss2;
        final rd.a_2<p_2> restartCancel = onCancel2;
        // When Z() returns null, no Restart is stored.
        m2 scope = restartComposer.Z();
        if (scope != null) {
            // Recomposes this dialog with the same arguments.
            final class Restart extends sd.k_2 implements rd.p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object L0(Object composerArg, Object changedArg) {
                    j_2 restartArg = (j_2) composerArg;
                    ((Number) changedArg).intValue();
                    // The original defaults are passed again, so a flagged handler is replaced by
                    // its default on every call.
                    ConfirmDialogKt.ConfirmDialog(visible, onConfirmClicked, restartDismiss, restartCancel, restartArg,
                            f7.a_2.F1(changed | 1), defaults);
                    return p_2.a;
                }
            }
            scope.d = new Restart();
        }
    }
}
