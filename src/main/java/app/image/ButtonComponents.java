package app.image;

import androidx.compose.ui.Modifier;

import app.dimens.BackgroundColors;
import app.dimens.WindowSizeDimens;

import fd.Unit;

import g0.Composer;
import g0.ComposerImpl;
import g0.RecomposeScopeImpl;

import n0.ComposableLambdaKt;

import rd.Function0;
import rd.Function2;

import sd.Intrinsics;
import sd.Lambda;

import y.RoundedCornerShape;
import y.RoundedCornerShapeKt;

public final class ButtonComponents {

    /**
     * Single shared instance; the restart blocks call back into it through ButtonComponents.this.
     */
    public static final ButtonComponents INSTANCE = new ButtonComponents();

    /**
     * Bits of defaults mark omitted arguments: 1 text, 2 enabled, 4 loading, 8 backgroundColor, 16
     * contentColor, 32 disabledColor, 64 progressColor, 128 onClick.
     */
    public final void Button(final String text, boolean enabled, boolean loading, long backgroundColor, long contentColor, long disabledColor, long progressColor, final Function0<Unit> onClick, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        ComposerImpl composerImpl = composer.startRestartGroup(128856535);
        // An omitted argument's slot is written as 6 without asking the composer. Otherwise,
        // unless the caller already filled that slot, the composer compares the new value with the
        // stored one: 4 means changed, 2 means unchanged.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        }
        int enabledDefault = defaults & 2;
        if (enabledDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(enabled) ? 32 : 16;
        }
        int loadingDefault = defaults & 4;
        if (loadingDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(loading) ? 256 : 128;
        }
        // A defaulted color is recorded as unchanged (1024) without calling changed, because its
        // real value is only known after startDefaults.
        if ((changed & 7168) == 0) {
            dirty |= ((defaults & 8) == 0 && composerImpl.changed(backgroundColor)) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            int contentColorFlag = 16384;
            if ((defaults & 16) != 0 || !composerImpl.changed(contentColor)) {
                contentColorFlag = 8192;
            }
            dirty |= contentColorFlag;
        }
        if ((458752 & changed) == 0) {
            dirty |= ((defaults & 32) == 0 && composerImpl.changed(disabledColor)) ? 131072 : 65536;
        }
        if ((3670016 & changed) == 0) {
            int progressColorFlag = 1048576;
            if ((defaults & 64) != 0 || !composerImpl.changed(progressColor)) {
                progressColorFlag = 524288;
            }
            dirty |= progressColorFlag;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((29360128 & changed) == 0) {
            // onClick is compared by instance, so passing a new lambda object on each pass counts
            // as a change every time.
            dirty |= composerImpl.changedInstance(onClick) ? 8388608 : 4194304;
        }
        // 4793490 is 2+16+128+1024+8192+65536+524288+4194304, the unchanged code in all eight
        // slots. The mask also covers bit 0, so a restart or any slot reporting changed forces the
        // body to run.
        if ((dirty & 23967451) == 4793490 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            // On a restart with valid defaults, the defaults group is skipped and the incoming
            // values are kept, since the restart block supplies the previously resolved ones. Only
            // the bits of defaulted colors are cleared.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // -7169 is ~7168; it erases backgroundColor's bits 10–12 so the slot no longer
                    // claims to be unchanged. The masks below do the same for contentColor,
                    // disabledColor and progressColor.
                    dirty &= -7169;
                }
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                }
                if ((defaults & 32) != 0) {
                    dirty &= -458753;
                }
                if ((defaults & 64) != 0) {
                    dirty &= -3670017;
                }
            } else {
                // A fresh pass, or defaults marked invalid: enabled becomes true, loading false,
                // and each color falls back to its BackgroundColors entry, or to a
                // composer-provided value for progressColor.
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (loadingDefault != 0) {
                    loading = false;
                }
                if ((defaults & 8) != 0) {
                    backgroundColor = BackgroundColors.primary;
                    dirty &= -7169;
                }
                if ((defaults & 16) != 0) {
                    contentColor = BackgroundColors.onPrimary;
                    dirty &= -57345;
                }
                if ((defaults & 32) != 0) {
                    disabledColor = BackgroundColors.disabled;
                    dirty &= -458753;
                }
                if ((defaults & 64) != 0) {
                    progressColor = e0.f1_2.a(composerImpl);
                    dirty &= -3670017;
                }
            }
            composerImpl.endDefaults();
            // Button height and corner radius are read from WindowSizeDimens.currentMargin on
            // every composition, so they follow whatever it returns at that moment.
            Modifier buttonModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.d(Modifier.Companion, 1.0f), WindowSizeDimens.currentMargin(composerImpl).buttonHeight);
            RoundedCornerShape shape = RoundedCornerShapeKt.a(WindowSizeDimens.currentMargin(composerImpl).cornerRadius);
            e0.b_2 colors = e0.c_2.a(backgroundColor, disabledColor, contentColor, composerImpl, 2);
            // The click handler is rebuilt only when loading or onClick changes, or when nothing
            // is stored yet. While both stay the same, the identical handler object is passed
            // down.
            composerImpl.startReplaceableGroup(511388516);
            boolean invalid = composerImpl.changed(Boolean.valueOf(loading)) | composerImpl.changed(onClick);
            Object clickHandler = composerImpl.rememberedValue();
            if (invalid || clickHandler == Composer.Companion.Empty) {
                clickHandler = new ButtonClickHandler(loading, onClick);
                composerImpl.updateRememberedValue(clickHandler);
            }
            composerImpl.end(false);
            // ((dirty << 3) & 896) moves enabled's bits 4–6 into bits 7–9, the third argument's
            // slot. 805306368 is 6 shifted into bits 28–30, the tenth argument, where the content
            // lambda sits. The content lambda receives the whole dirty word and pulls out the text
            // and progressColor bits itself.
            e0.k_2.a((Function0) clickHandler, buttonModifier, enabled, shape, colors, null, null, null, null, ComposableLambdaKt.b(composerImpl, 339907015, new ButtonIconOrLabelContent(loading, progressColor, dirty, text)), composerImpl, ((dirty << 3) & 896) | 805306368, 480);
        }
        // These copies hold the resolved values, so the restart block replays them instead of
        // re-running the default logic.
        final boolean finalEnabled = enabled;
        final boolean finalLoading = loading;
        final long finalBackgroundColor = backgroundColor;
        final long finalContentColor = contentColor;
        final long finalDisabledColor = disabledColor;
        final long finalProgressColor = progressColor;
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final class ButtonUpdateBlock extends Lambda implements Function2 {
                public ButtonUpdateBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerObject, Object changedObject) {
                    Composer restartComposer = (Composer) composerObject;
                    ((Number) changedObject).intValue();
                    // Reuses the original changed with bit 0 added, passed through f7.a_2.F1,
                    // along with the original defaults. The changed value handed to this block is
                    // read and ignored.
                    ButtonComponents.this.Button(text, finalEnabled, finalLoading, finalBackgroundColor, finalContentColor, finalDisabledColor, finalProgressColor, onClick, restartComposer, f7.a_2.F1(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.block = new ButtonUpdateBlock();
        }
    }

    /**
     * Bits of defaults: 1 modifier, 2 text, 4 color, 8 verticalPadding, 16 onClicked. There is no
     * loading state, and onClicked is passed straight down without a wrapper.
     */
    public final void TextButton(Modifier modifier, final String text, long color, float verticalPadding, final Function0<Unit> onClicked, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClicked, "onClicked");
        ComposerImpl composerImpl = composer.startRestartGroup(-1436450524);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(text) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            int colorFlag;
            if ((defaults & 4) == 0 && composerImpl.changed(color)) {
                colorFlag = 256;
            } else {
                colorFlag = 128;
            }
            dirty |= colorFlag;
        }
        if ((changed & 7168) == 0) {
            int paddingFlag;
            if ((defaults & 8) == 0 && composerImpl.changed(verticalPadding)) {
                paddingFlag = 2048;
            } else {
                paddingFlag = 1024;
            }
            dirty |= paddingFlag;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onClicked) ? 16384 : 8192;
        }
        // 9362 is 2+16+128+1024+8192, the unchanged code in all five slots with bit 0 clear.
        if ((46811 & dirty) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if ((defaults & 4) != 0) {
                    color = BackgroundColors.primary;
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    // Vertical padding defaults to the current medium margin; horizontal padding
                    // is always the small margin.
                    verticalPadding = WindowSizeDimens.currentMargin(composerImpl).medium;
                    dirty &= -7169;
                }
            }
            composerImpl.endDefaults();
            // color is the only non-zero color passed (the other two are 0L), and the third
            // argument is fixed at false. ((dirty >> 12) & 14) moves onClicked's bits 13–15 down
            // to bits 1–3 for the first argument, and ButtonTextContent gets the full dirty word.
            e0.k_2.a(onClicked, androidx.compose.foundation.layout.d_2.k(currentModifier, WindowSizeDimens.currentMargin(composerImpl).small, verticalPadding), false, RoundedCornerShapeKt.a(WindowSizeDimens.currentMargin(composerImpl).cornerRadius), e0.c_2.a(color, 0L, 0L, composerImpl, 14), null, null, null, null, ComposableLambdaKt.b(composerImpl, 678396724, new ButtonTextContent(text, dirty)), composerImpl, ((dirty >> 12) & 14) | 805306368, 484);
        }
        final Modifier finalModifier = currentModifier;
        final long finalColor = color;
        final float finalVerticalPadding = verticalPadding;
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final class TextButtonUpdateBlock extends Lambda implements Function2 {
                public TextButtonUpdateBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerObject, Object changedObject) {
                    Composer restartComposer = (Composer) composerObject;
                    ((Number) changedObject).intValue();
                    // Replays the resolved modifier, color and padding with bit 0 of changed set
                    // and the original defaults.
                    ButtonComponents.this.TextButton(finalModifier, text, finalColor, finalVerticalPadding, onClicked, restartComposer, f7.a_2.F1(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.block = new TextButtonUpdateBlock();
        }
    }
}
