/*
 * Renders a confirmation dialog and registers itself to be run again later. show first folds each
 * argument into one of two bitmasks, three bits per parameter starting at bit 1: dirty holds the
 * first ten parameters and dirty1 holds the two trailing callbacks. It then does one of three
 * things: passes its inputs on unchanged, keeps the caller's values, or substitutes defaults. When
 * visible is false it draws nothing. Otherwise it hands onCancelValue and a
 * ConfirmationDialogContent lambda to f2.b_2.a. Whenever Z() returns a scope, a ShowRecompose
 * lambda is stored there that calls show again with the resolved values and the same defaultMask.
 */
package app.image;

import e0.f1_2;

import g0.ComposerImpl;
import g0.Composer;
import g0.m2;

import app.dimens.BackgroundColors;

public final class ConfirmationDialog {
    /**
     * Shared instance; the recompose lambdas call back into whichever instance ran show.
     */
    public static final ConfirmationDialog INSTANCE = new ConfirmationDialog();

    /**
     * Bit 2^i of defaultMask marks parameter i as defaulted, and only some get a substitute value:
     * loading (8) becomes false, confirmText (16) and cancelText (32) become null, width
     * (64) becomes BackgroundColors.primary, alpha (128) becomes BackgroundColors.divider,
     * accentColor (256) comes from f1_2.a, and the two callbacks (1024, 2048) become no-op
     * objects. title, confirmationText and onConfirmClicked must not be null.
     */
    public final void show(final boolean visible,
                           final String title,
                           final String confirmationText,
                           boolean loading,
                           final String confirmText,
                           final String cancelText,
                           long width,
                           long alpha,
                           long accentColor,
                           final rd.Function0<fd.Unit> onConfirmClicked,
                           final rd.Function0<fd.Unit> onCancelClicked,
                           final rd.Function0<fd.Unit> onDismissed,
                           Composer composer,
                           final int changed,
                           final int changed1,
                           final int defaultMask) {
        // dirty starts as the caller's flags, and each block below fills a slot only when the
        // parameter is defaulted or the caller left its slot zero. Slot i is the mask 7 << (3i+1):
        // 14 for visible, 112 for title, 1879048192 for onConfirmClicked.
        int dirty = changed;
        sd.Intrinsics.checkNotNullParameter(title, "title");
        sd.Intrinsics.checkNotNullParameter(confirmationText, "confirmationText");
        sd.Intrinsics.checkNotNullParameter(onConfirmClicked, "onConfirmClicked");
        ComposerImpl restartComposer = composer.q(-725408098);
        // A defaulted parameter gets 0b011 in its slot (6 here, then 48, 384, 3072, 24576 and
        // 196608). Otherwise the composer call's boolean picks 0b010 (4 here) when true and 0b001
        // (2) when false.
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.c(visible) ? 4 : 2) | changed;
        }
        if ((defaultMask & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.J(title) ? 32 : 16;
        }
        if ((defaultMask & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.J(confirmationText) ? 256 : 128;
        }
        int loadingDefault = defaultMask & 8;
        if (loadingDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.c(loading) ? 2048 : 1024;
        }
        // All three branches keep confirmText in confirmTextValue; its default is applied only
        // further down, in the substitution branch.
        int confirmTextDefault = defaultMask & 16;
        String confirmTextValue;
        if (confirmTextDefault != 0) {
            dirty |= 24576;
            confirmTextValue = confirmText;
        } else if ((changed & 57344) == 0) {
            confirmTextValue = confirmText;
            dirty |= restartComposer.J(confirmText) ? 16384 : 8192;
        } else {
            confirmTextValue = confirmText;
        }
        int cancelTextDefault = defaultMask & 32;
        if (cancelTextDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= restartComposer.J(cancelText) ? 131072 : 65536;
        }
        // For width, alpha and accentColor, a set default bit short-circuits past j(), so the slot
        // gets 0b001 (524288 for width) rather than 0b011.
        if ((changed & 3670016) == 0) {
            dirty |= (defaultMask & 64) == 0 && restartComposer.j(width) ? 1048576 : 524288;
        }
        if ((changed & 29360128) == 0) {
            dirty |= (defaultMask & 128) == 0 && restartComposer.j(alpha) ? 8388608 : 4194304;
        }
        if ((changed & 234881024) == 0) {
            dirty |= (defaultMask & 256) == 0 && restartComposer.j(accentColor) ? 67108864 : 33554432;
        }
        if ((defaultMask & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= restartComposer.l(onConfirmClicked) ? 536870912 : 268435456;
        }
        // dirty's ten slots already reach bit 30, so onCancelClicked and onDismissed use slots 0
        // and 1 of dirty1.
        int onCancelDefault = defaultMask & 1024;
        int dirty1;
        if (onCancelDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 14) == 0) {
            dirty1 = changed1 | (restartComposer.l(onCancelClicked) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int onDismissedDefault = defaultMask & 2048;
        if (onDismissedDefault != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 112) == 0) {
            dirty1 |= restartComposer.l(onDismissed) ? 32 : 16;
        }
        String cancelTextValue;
        rd.Function0 onCancelValue;
        rd.Function0 onDismissedValue;
        String shownConfirmText;
        // 1533916891 keeps bit 0 plus the lowest and highest bit of each of the ten slots, while
        // 306783378 requires only each lowest bit. So this branch needs three things: bit 0 of
        // changed clear, every slot at 0b001 or 0b011, and t() returning true. The masks 91 and 18
        // apply the same test to dirty1's two slots. Here the inputs are passed on untouched.
        if ((dirty & 1533916891) == 306783378 && (dirty1 & 91) == 18 && restartComposer.t()) {
            restartComposer.y();
            cancelTextValue = cancelText;
            onCancelValue = onCancelClicked;
            onDismissedValue = onDismissed;
            shownConfirmText = confirmTextValue;
        } else {
            restartComposer.B0();
            // With bit 0 of changed set and d0() false, the caller's values are kept even for
            // defaulted parameters. Only the default slots 6, 7 and 8 are cleared, using the
            // complements of their masks.
            if ((changed & 1) != 0 && !restartComposer.d0()) {
                restartComposer.y();
                if ((defaultMask & 64) != 0) {
                    dirty &= -3670017;
                }
                if ((defaultMask & 128) != 0) {
                    dirty &= -29360129;
                }
                cancelTextValue = cancelText;
                onCancelValue = onCancelClicked;
                onDismissedValue = onDismissed;
                dirty = (defaultMask & 256) != 0 ? dirty & -234881025 : dirty;
            } else {
                loading = loadingDefault != 0 ? false : loading;
                // cancelTextValue is preset to null and replaced by cancelText only when bit 32 is
                // clear, so a defaulted cancelText yields null even if a value was passed.
                cancelTextValue = null;
                if (confirmTextDefault != 0) {
                    confirmTextValue = null;
                }
                if (cancelTextDefault == 0) {
                    cancelTextValue = cancelText;
                }
                if ((defaultMask & 64) != 0) {
                    width = BackgroundColors.primary;
                    dirty &= -3670017;
                }
                if ((defaultMask & 128) != 0) {
                    alpha = BackgroundColors.divider;
                    dirty &= -29360129;
                }
                if ((defaultMask & 256) != 0) {
                    accentColor = f1_2.a(restartComposer);
                    dirty &= -234881025;
                }
                onCancelValue = onCancelDefault != 0 ? NoOpConfirmAction.INSTANCE : onCancelClicked;
                onDismissedValue = onDismissedDefault != 0 ? NoOpDismissAction.INSTANCE : onDismissed;
            }
            restartComposer.X();
            // A hidden dialog only stores the recompose lambda and returns before the final block,
            // so the lambda is never registered twice in one run.
            if (!visible) {
                m2 scope = restartComposer.Z();
                if (scope != null) {
                    final boolean finalLoading = loading;
                    final String finalConfirmText = confirmTextValue;
                    final String finalCancelText = cancelTextValue;
                    final long finalWidth = width;
                    final long finalAlpha = alpha;
                    final long finalAccentColor = accentColor;
                    final rd.Function0 finalOnCancel = onCancelValue;
                    final rd.Function0 finalOnDismissed = onDismissedValue;
                    // Re-runs this call with the same arguments when the scope is recomposed
                    final class ShowRecompose extends sd.Lambda implements rd.Function2 {
                        public ShowRecompose() {
                            super(2);
                        }

                        @Override
                        public final Object invoke(Object composerArg, Object changedArg) {
                            Composer nextComposer = (Composer) composerArg;
                            // changed is passed with bit 0 forced on and changed1 unchanged. The
                            // resolved values are passed rather than the originals, so a later run
                            // receives substituted defaults together with the same defaultMask.
                            ConfirmationDialog.this.show(visible, title, confirmationText, finalLoading, finalConfirmText, finalCancelText, finalWidth, finalAlpha, finalAccentColor, onConfirmClicked, finalOnCancel, finalOnDismissed, nextComposer, f7.a_2.F1(changed | 1), f7.a_2.F1(changed1), defaultMask);
                            return fd.Unit.INSTANCE;
                        }
                    }
                    scope.d = new ShowRecompose();
                }
                return;
            }
            shownConfirmText = confirmTextValue;
            // The arguments pair with ConfirmationDialogContent's parameters as follows:
            // confirmText goes to text, confirmationText to body, width to titleColor, accentColor
            // to endPadding, cancelText to caption, alpha to captionPadding, onDismissed to
            // onCaptionClick, and dirty1 to visibleBottomInset. (dirty1 & 14) | 384 copies
            // onCancelClicked's slot and puts 0b011 in slot 2. Mask 2 marks the null second
            // argument as defaulted.
            f2.b_2.a(onCancelValue, null, n0.b_2.b(restartComposer, 27984501, new ConfirmationDialogContent(title, dirty, shownConfirmText, confirmationText, loading, width, accentColor, onConfirmClicked, cancelTextValue, alpha, onDismissedValue, dirty1)), restartComposer, (dirty1 & 14) | 384, 2);
        }
        // Reached after the untouched-input branch or after drawing, and registers the same
        // recompose lambda as the hidden path.
        m2 scope = restartComposer.Z();
        if (scope != null) {
            final boolean finalLoading = loading;
            final String finalConfirmText = shownConfirmText;
            final String finalCancelText = cancelTextValue;
            final long finalWidth = width;
            final long finalAlpha = alpha;
            final long finalAccentColor = accentColor;
            final rd.Function0 finalOnCancel = onCancelValue;
            final rd.Function0 finalOnDismissed = onDismissedValue;
            // Re-runs this call with the same arguments when the scope is recomposed
            final class ShowRecompose extends sd.Lambda implements rd.Function2 {
                public ShowRecompose() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    ConfirmationDialog.this.show(visible, title, confirmationText, finalLoading, finalConfirmText, finalCancelText, finalWidth, finalAlpha, finalAccentColor, onConfirmClicked, finalOnCancel, finalOnDismissed, nextComposer, f7.a_2.F1(changed | 1), f7.a_2.F1(changed1), defaultMask);
                    return fd.Unit.INSTANCE;
                }
            }
            scope.d = new ShowRecompose();
        }
    }
}
