package app.image;

import androidx.compose.ui.Modifier;

import app.dimens.BackgroundColors;
import app.dimens.WindowSizeDimens;

import fd.Unit;

import g0.Composer;
import g0.ComposerImpl;
import g0.RecomposeScopeImpl;

import n0.ComposableLambdaKt;

import p.BorderStroke;

import rd.Function2;

import sd.Intrinsics;
import sd.Lambda;

import y.RoundedCornerShape;
import y.RoundedCornerShapeKt;

public final class CardComponents {

    public static final CardComponents INSTANCE = new CardComponents();

    /**
     * Bits of defaults: 1 modifier, 2 isStatic, 4 containerColor, 8 border, 16 content. When
     * omitted, these become Modifier.Companion, true, BackgroundColors.surface and null.
     */
    public final void Card(Modifier modifier,
                           boolean isStatic,
                           long containerColor,
                           BorderStroke border,
                           final Function2<? super Composer, ? super Integer, Unit> content,
                           Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(content, "content");
        ComposerImpl composerImpl = composer.startRestartGroup(-2018043803);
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
        int staticDefault = defaults & 2;
        if (staticDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(isStatic) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= ((defaults & 4) == 0 && composerImpl.changed(containerColor)) ? 256 : 128;
        }
        int borderDefault = defaults & 8;
        BorderStroke currentBorder;
        if (borderDefault != 0) {
            dirty |= 3072;
            currentBorder = border;
        } else if ((changed & 7168) == 0) {
            currentBorder = border;
            dirty |= composerImpl.changed(border) ? 2048 : 1024;
        } else {
            currentBorder = border;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 16384 : 8192;
        }
        // 9362 is the unchanged code 2 in each of the five slots; bit 0 or any changed slot runs
        // the body.
        if ((46811 & dirty) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            // On a restart with valid defaults, the resolved values arrive as arguments. Only
            // containerColor's bits are erased, since -897 is ~896.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if (staticDefault != 0) {
                    isStatic = true;
                }
                if ((defaults & 4) != 0) {
                    containerColor = BackgroundColors.surface;
                    dirty &= -897;
                }
                if (borderDefault != 0) {
                    currentBorder = null;
                }
            }
            composerImpl.endDefaults();
            // Separate group keys for the two branches mean that flipping isStatic discards the
            // previous card's slots rather than reusing them.
            if (isStatic) {
                composerImpl.startReplaceableGroup(722364337);
                // (dirty >> 6) & 14 moves containerColor's bits 7–9 down to bits 1–3.
                e0.l_2 cardColors = e1.c_2.p(containerColor, composerImpl, (dirty >> 6) & 14, 14);
                // Modifier keeps bits 1–3. Border's bits 10–12 move up to bits 13–15 for the fifth
                // argument. 196608 is 6 in bits 16–18, the sixth argument, where the content
                // lambda sits.
                e0.p_2.a(currentModifier, RoundedCornerShapeKt.a(WindowSizeDimens.currentMargin(composerImpl).cornerRadius), cardColors, null, currentBorder, ComposableLambdaKt.b(composerImpl, 1279625074, new CardContentLambda(dirty, content)), composerImpl, (dirty & 14) | 196608 | ((dirty << 3) & 57344), 8);
            } else {
                composerImpl.startReplaceableGroup(722364629);
                e0.l_2 cardColors = e1.c_2.p(containerColor, composerImpl, (dirty >> 6) & 14, 14);
                RoundedCornerShape shape = RoundedCornerShapeKt.a(WindowSizeDimens.currentMargin(composerImpl).cornerRadius);
                // Modifier's bits move from 1–3 to 4–6 for the second argument. 100663686 is 6 in
                // the first, third and ninth slots (NoOpLambda, false and the content lambda).
                // Border's bits shift by 9 into 19–21 for the seventh argument.
                e0.p_2.b(NoOpLambda.INSTANCE, currentModifier, false, shape, cardColors, null, currentBorder, null, ComposableLambdaKt.b(composerImpl, 1922796094, new CardContentWrapper(dirty, content)), composerImpl, ((dirty << 3) & 112) | 100663686 | ((dirty << 9) & 3670016), 160);
            }
            composerImpl.end(false);
        }
        final Modifier finalModifier = currentModifier;
        final boolean finalStatic = isStatic;
        final long finalContainerColor = containerColor;
        final BorderStroke finalBorder = currentBorder;
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final class CardUpdateBlock extends Lambda implements Function2 {
                public CardUpdateBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerObject, Object changedObject) {
                    Composer restartComposer = (Composer) composerObject;
                    ((Number) changedObject).intValue();
                    // Replays the resolved values with bit 0 of changed set and the original
                    // defaults; the block's own changed argument is ignored.
                    CardComponents.this.Card(finalModifier, finalStatic, finalContainerColor, finalBorder, content, restartComposer, f7.a_2.F1(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.block = new CardUpdateBlock();
        }
    }
}
