/*
 * Draws a premium plan chooser with Jetpack Compose. ShowPlanChooser folds each parameter's state
 * into the dirty and dirty1 bit masks and fills defaults for isLoading, both prices and the
 * dismiss and cancel callbacks. Only when showAsBottomSheet is true does it hand the dismiss
 * action and a PlanChooserScaffold to f2.b_2.a. The scaffold puts a PremiumUpgradeContent inside a
 * CardComponents card, passing the same eleven values and both masks on. When restartComposer.Z()
 * returns a scope, ShowPlanChooser stores a restart object in its d field that calls
 * ShowPlanChooser again with the captured values.
 */
package app.premium;

import app.dimens.BackgroundColors;

import fd.p_2;

import g0.j_2;
import g0.k_2;
import g0.m2;

import app.image.CardComponents;

import sd.i_2;

public final class PlanChooser {
    public static final PlanChooser INSTANCE = new PlanChooser();

    /**
     * Two-argument body lambda that keeps every value the chooser shows plus the caller's dirty
     * masks, so the nested content can derive its own flags from them.
     */
    public static final class PlanChooserScaffold extends sd.k_2 implements rd.p_2 {
        public final String $firstPlanText;
        public final boolean $isLoading;
        public final long $firstPrice;
        public final rd.a_2<p_2> $onFirstPlanClicked;
        public final int $$dirty;
        public final String $secondPlanText;
        public final rd.a_2<p_2> $onSecondPlanClicked;
        public final String $cancelText;
        public final long $cancelPrice;
        public final rd.a_2<p_2> $onCancelPlanClick;
        public final int $$dirty1;

        public PlanChooserScaffold(String firstPlanText, boolean isLoading, long firstPrice, rd.a_2<p_2> onFirstPlanClicked, int dirty, String secondPlanText, rd.a_2<p_2> onSecondPlanClicked, String cancelText, long cancelPrice, rd.a_2<p_2> onCancelPlanClick, int dirty1) {
            super(2);
            this.$firstPlanText = firstPlanText;
            this.$isLoading = isLoading;
            this.$firstPrice = firstPrice;
            this.$onFirstPlanClicked = onFirstPlanClicked;
            this.$$dirty = dirty;
            this.$secondPlanText = secondPlanText;
            this.$onSecondPlanClicked = onSecondPlanClicked;
            this.$cancelText = cancelText;
            this.$cancelPrice = cancelPrice;
            this.$onCancelPlanClick = onCancelPlanClick;
            this.$$dirty1 = dirty1;
        }

        @Override
        public Object L0(Object obj, Object obj2) {
            invoke((j_2) obj, ((Number) obj2).intValue());
            return p_2.a;
        }

        public final void invoke(j_2 composer, int changed) {
            // (changed & 11) == 2 holds only when bit 2 is set and bits 1 and 8 are clear, for
            // example for changed 2 or 6. In that case, if composer.t() is also true, composer.y()
            // runs and no card is drawn.
            if ((changed & 11) == 2 && composer.t()) {
                composer.y();
                return;
            }
            // The content lambda is created through n0.b_2.b with a fixed key, and all eleven
            // captured values pass unchanged into PremiumUpgradeContent.
            CardComponents.INSTANCE.Card(null, false, 0L, null, n0.b_2.b(composer, -139257486, new PremiumUpgradeContent(this.$firstPlanText, this.$isLoading, this.$firstPrice, this.$onFirstPlanClicked, this.$$dirty, this.$secondPlanText, this.$onSecondPlanClicked, this.$cancelText, this.$cancelPrice, this.$onCancelPlanClick, this.$$dirty1)), composer, 24576, 15);
        }
    }

    public final void ShowPlanChooser(boolean showAsBottomSheet, String firstPlanText, String secondPlanText, boolean isLoading, String cancelText, long firstPrice, long cancelPrice, rd.a_2<p_2> onFirstPlanClicked, rd.a_2<p_2> onSecondPlanClicked, rd.a_2<p_2> onDismissRequest, rd.a_2<p_2> onCancelPlanClick, j_2 composer, int changed, int changed1, int defaults) {
        // dirty starts as changed and gains one three-bit slot per parameter, with slot k covering
        // 14 << 3k. A default ORs in 6 << 3k. Otherwise an empty slot gets 4 << 3k when the
        // restartComposer check returns true and 2 << 3k when it returns false. For firstPlanText,
        // k = 1, so the results are 48, 32 or 16.
        int dirty = changed;
        i_2.f(firstPlanText, "firstPlanText");
        i_2.f(secondPlanText, "secondPlanText");
        i_2.f(cancelText, "cancelText");
        i_2.f(onFirstPlanClicked, "onFirstPlanClicked");
        i_2.f(onSecondPlanClicked, "onSecondPlanClicked");
        k_2 restartComposer = composer.q(-256433159);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.c(showAsBottomSheet) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.J(firstPlanText) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.J(secondPlanText) ? 256 : 128;
        }
        int isLoadingDefault = defaults & 8;
        if (isLoadingDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.c(isLoading) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= restartComposer.J(cancelText) ? 16384 : 8192;
        }
        // Prices have no separate default branch. The 4-bit (131072 here) is set only when
        // defaults bit 32 is clear and restartComposer.j(firstPrice) returns true; otherwise the
        // 2-bit (65536) is set.
        if ((458752 & changed) == 0) {
            dirty |= (defaults & 32) == 0 && restartComposer.j(firstPrice) ? 131072 : 65536;
        }
        if ((changed & 3670016) == 0) {
            dirty |= (defaults & 64) == 0 && restartComposer.j(cancelPrice) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= restartComposer.l(onFirstPlanClicked) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((234881024 & changed) == 0) {
            dirty |= restartComposer.l(onSecondPlanClicked) ? 67108864 : 33554432;
        }
        int dismissDefault = defaults & 512;
        if (dismissDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= restartComposer.l(onDismissRequest) ? 536870912 : 268435456;
        }
        int cancelDefault = defaults & 1024;
        // onCancelPlanClick is the eleventh parameter and gets its own mask, dirty1, using slot 0
        // with the same 6, 4 or 2 values.
        int dirty1;
        if (cancelDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 14) == 0) {
            dirty1 = changed1 | (restartComposer.l(onCancelPlanClick) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        rd.a_2<p_2> dismissAction;
        rd.a_2<p_2> cancelAction;
        // Skips recomposition when none of the parameters changed.
        if ((dirty & 1533916891) == 306783378 && (dirty1 & 11) == 2 && restartComposer.t()) {
            restartComposer.y();
            dismissAction = onDismissRequest;
            cancelAction = onCancelPlanClick;
        } else {
            restartComposer.B0();
            // Defaults are substituted only when bit 0 of changed is clear or restartComposer.d0()
            // returns true; otherwise the passed values are kept.
            if ((changed & 1) == 0 || restartComposer.d0()) {
                if (isLoadingDefault != 0) {
                    isLoading = false;
                }
                if ((defaults & 32) != 0) {
                    firstPrice = BackgroundColors.primaryButton;
                    // -458753 is ~458752, so this zeroes the firstPrice slot once the default
                    // value replaces the argument; -3670017 below does the same for cancelPrice.
                    dirty &= -458753;
                }
                if ((defaults & 64) != 0) {
                    cancelPrice = BackgroundColors.secondaryButton;
                    dirty &= -3670017;
                }
                dismissAction = dismissDefault != 0 ? NoOpFirstAction.INSTANCE : onDismissRequest;
                cancelAction = cancelDefault != 0 ? NoOpSecondAction.INSTANCE : onCancelPlanClick;
            } else {
                restartComposer.y();
                if ((defaults & 32) != 0) {
                    dirty &= -458753;
                }
                if ((defaults & 64) != 0) {
                    dirty &= -3670017;
                }
                dismissAction = onDismissRequest;
                cancelAction = onCancelPlanClick;
            }
            restartComposer.X();
            // Nothing is drawn when showAsBottomSheet is false, but the restart registration below
            // still runs.
            if (showAsBottomSheet) {
                // (dirty >> 27) & 14 moves the onDismissRequest slot (bits 28 to 30) down to slot
                // 0, because dismissAction is the callee's first argument. A defaulted dismiss
                // gives 805306368 >> 27 = 6.
                f2.b_2.a(dismissAction, null, n0.b_2.b(restartComposer, -2110919280, new PlanChooserScaffold(firstPlanText, isLoading, firstPrice, onFirstPlanClicked, dirty, secondPlanText, onSecondPlanClicked, cancelText, cancelPrice, cancelAction, dirty1)), restartComposer, ((dirty >> 27) & 14) | 384, 2);
            }
        }
        m2 scope = restartComposer.Z();
        if (scope != null) {
            // The restart object captures the values after defaults were filled, while defaults
            // itself is passed back unchanged.
            final boolean restartIsLoading = isLoading;
            final long restartFirstPrice = firstPrice;
            final long restartCancelPrice = cancelPrice;
            final rd.a_2<p_2> restartDismissAction = dismissAction;
            final rd.a_2<p_2> restartCancelAction = cancelAction;
            final class ShowPlanChooserRestart extends sd.k_2 implements rd.p_2 {
                ShowPlanChooserRestart() {
                    super(2);
                }

                @Override
                public final Object L0(Object obj, Object obj2) {
                    j_2 restartedComposer = (j_2) obj;
                    ((Number) obj2).intValue();
                    // Bit 1 is ORed into changed before it goes through f7.a_2.F1, while changed1
                    // goes through as is.
                    PlanChooser.this.ShowPlanChooser(showAsBottomSheet, firstPlanText, secondPlanText, restartIsLoading, cancelText, restartFirstPrice, restartCancelPrice, onFirstPlanClicked, onSecondPlanClicked, restartDismissAction, restartCancelAction, restartedComposer, f7.a_2.F1(changed | 1), f7.a_2.F1(changed1), defaults);
                    return p_2.a;
                }
            }
            scope.d = new ShowPlanChooserRestart();
        }
    }

    /**
     * Zero-argument callback whose C and invoke both return fd.p_2.a and do nothing else;
     * ShowPlanChooser uses it as the dismiss action when defaults bit 512 is set.
     */
    public static final class NoOpFirstAction extends sd.k_2 implements rd.a_2 {
        public static final NoOpFirstAction INSTANCE = new NoOpFirstAction();

        public NoOpFirstAction() {
            super(0);
        }

        @Override
        public Object C() {
            invoke();
            return p_2.a;
        }

        public final Object invoke() { return p_2.a;
        }
    }

    /**
     * Behaves like NoOpFirstAction and does nothing; it becomes the cancel action when defaults
     * bit 1024 is set.
     */
    public static final class NoOpSecondAction extends sd.k_2 implements rd.a_2 {
        public static final NoOpSecondAction INSTANCE = new NoOpSecondAction();

        public NoOpSecondAction() {
            super(0);
        }

        @Override
        public Object C() {
            invoke();
            return p_2.a;
        }

        public final Object invoke() { return p_2.a;
        }
    }
}
