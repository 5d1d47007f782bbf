/*
 * Builds the sign-in text fields as composable functions: emailField, textFieldWithPlaceholder and
 * passwordField each fill in their own label, keyboard options and supporting text, then delegate
 * to textField. textField resolves its defaulted arguments and hands everything to the shared
 * field composable y0_2.a. Each method opens a group with a fixed key and packs one 3-bit change
 * slot per argument into an int. It skips its body when those slots read unchanged and the
 * composer allows skipping, then registers a callback on the recompose scope that calls the same
 * method again. Label, placeholder, supporting text and trailing icon are passed as lambda objects
 * from sibling classes that receive the caller's packed flags and shift out the slot they need.
 */
package app.image;

import e0.c3_2;
import e0.f3_2;
import e0.g3_2;
import e0.i2_2;
import e0.j2_2;
import e0.y0_2;

import g0.m2;
import g0.t1_2;

import x1.p0_2;
import x1.p0_2$a_2$a;

import z.a1_2;
import z.b1_2;
import z.z0_2;

import app.dimens.AppTypography;
import app.dimens.BackgroundColors;
import app.dimens.WindowSizeDimens;
import com.prirelia.glaze.R;
import usecase.PasswordValidator;

/**
 * Has no instance fields; INSTANCE gives the static helpers showLabel and showPlaceholder a
 * receiver when they are called from LabelContent and TextContent.
 */
public final class AuthTextFields {
    public static final AuthTextFields INSTANCE = new AuthTextFields();

    /**
     * Displays a text label in the theme's label style.
     * @param text     The string to display; skipped if null.
     * @param changed  Compose change flags.
     */
    public static final void showLabel(AuthTextFields receiver, String text, g0.j_2 parentComposer, int changed) {
        // Every later call in this method goes to the composer returned here, not to
        // parentComposer.
        g0.k_2 composer = parentComposer.q(-1979427213);
        int dirty;
        // Slot 0 (bits 1-3, mask 14) is zero when the caller did not know whether text changed; J
        // then compares text with the stored value and records 4 for changed or 2 for unchanged.
        // Example: changed=0 and the same text as last time gives dirty=2.
        if ((changed & 14) == 0) {
            dirty = (composer.J(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 11 keeps bit 0 and the outer bits of slot 0, so the result is 2 only for an
        // unchanged text with bit 0 clear; only then, if t() also holds, is drawing skipped
        // through y(). With dirty=4 the test gives 0, so the text is drawn.
        if ((dirty & 11) != 2 || !composer.t()) {
            if (text != null) {
                // The style is field o of the value read from g3_2.a_5; dirty & 14 forwards only
                // the text slot, and 32766 marks every argument after the text as defaulted.
                c3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                        ((f3_2) composer.u(g3_2.a_5)).o, composer, dirty & 14, 0, 32766);
            }
        } else {
            composer.y();
        }
        // When Z() returns a scope, its d field gets a callback that recomposes this label alone
        // with the same receiver, text and flags.
        m2 scope = composer.Z();
        if (scope != null) {
            scope.d = new LabelRecomposer(receiver, text, changed);
        }
    }

    /**
     * Displays a horizontally padded caption text.
     * @param text     The string to display; skipped if null.
     * @param changed  Compose change flags.
     */
    public static final void showPlaceholder(AuthTextFields receiver, String text, g0.j_2 parentComposer, int changed) {
        // Uses the same slot test as showLabel, with a different group key.
        g0.k_2 composer = parentComposer.q(-1193529503);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composer.J(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 11) != 2 || !composer.t()) {
            if (text == null) {
                m2 scope = composer.Z();
                if (scope == null) {
                    return;
                }
                scope.d = new EyeToggleRecomposer(receiver, text, changed);
                return;
            }
            // Pads only horizontally, by the current window size's horizontalPadding, and draws in
            // BackgroundColors.supporting with the caption style. The default mask 32760 clears
            // bits 1 and 2, unlike showLabel's 32766, because modifier and color are supplied
            // here.
            c3_2.b(text, androidx.compose.foundation.layout.c_2.f(androidx.compose.ui.e_2.a_2.c,
                    WindowSizeDimens.currentPadding(composer).horizontalPadding, 0.0F, 2),
                    BackgroundColors.supporting, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    AppTypography.captionStyle, composer, dirty & 14, 0, 32760);
        } else {
            composer.y();
        }
        m2 scope = composer.Z();
        if (scope != null) {
            scope.d = new ConfirmationDialogBinder(receiver, text, changed);
        }
    }

    /**
     * Resolves defaulted arguments, derives the error state, shape and colors, and renders through
     * y0_2.a. In defaults, each bit stands for one argument in order, from bit 0 for modifier to
     * bit 9 for keyboardActions. A set bit means the passed value is ignored and the argument's
     * slot is marked 6. A non-null supportingText is shown under the field and also switches on
     * the error state.
     */
    public final void textField(androidx.compose.ui.e_2 modifier, String value, String label, String placeholder,
            rd.l_2<? super String, fd.p_2> onValueChange, String supportingText,
            rd.p_2<? super g0.j_2, ? super Integer, fd.p_2> trailingIcon, p0_2 visualTransformation,
            b1_2 keyboardOptions, rd.l_2<? super z0_2, fd.p_2> keyboardActions, g0.j_2 parentComposer,
            int changed, int changed1, int defaults) {
        int dirty = changed;
        g0.k_2 composer = parentComposer.q(-147276487);
        // Slots run from bits 1-3 for modifier, through 4-6 for value, up to 28-30 for
        // keyboardActions. onValueChange, trailingIcon and keyboardActions are compared with l,
        // all other arguments with J.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= composer.J(modifier) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.J(value) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.J(label) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.J(placeholder) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composer.l(onValueChange) ? 16384 : 8192;
        }
        int supportingDefault = defaults & 32;
        if (supportingDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= composer.J(supportingText) ? 131072 : 65536;
        }
        int trailingDefault = defaults & 64;
        rd.p_2 trailingOut = trailingIcon;
        if (trailingDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= composer.l(trailingIcon) ? 1048576 : 524288;
        }
        int transformationDefault = defaults & 128;
        p0_2 transformationOut = visualTransformation;
        if (transformationDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= composer.J(visualTransformation) ? 8388608 : 4194304;
        }
        int optionsDefault = defaults & 256;
        if (optionsDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            dirty |= composer.J(keyboardOptions) ? 67108864 : 33554432;
        }
        int actionsDefault = defaults & 512;
        if (actionsDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= composer.l(keyboardActions) ? 536870912 : 268435456;
        }
        androidx.compose.ui.e_2 modifierOut;
        String supportingOut;
        b1_2 optionsOut;
        rd.l_2 actionsOut;
        // 1533916891 masks bit 0 plus the outer bits of all ten slots, and 306783378 is the
        // pattern with every slot reading 2. Skipping therefore needs every argument unchanged or
        // defaulted, bit 0 of changed1 clear, and t() true; the incoming arguments are then kept
        // as they are for the recompose callback.
        if ((dirty & 1533916891) == 306783378 && (changed1 & 1) == 0 && composer.t()) {
            composer.y();
            modifierOut = modifier;
            supportingOut = supportingText;
            optionsOut = keyboardOptions;
            actionsOut = keyboardActions;
        } else {
            // Fallbacks: modifier becomes e_2.a_2.c; supporting text, trailing icon and keyboard
            // actions become null; the transformation becomes p0_2$a_2$a.b; options become b1_2.e.
            if (modifierDefault != 0) {
                modifierOut = androidx.compose.ui.e_2.a_2.c;
            } else {
                modifierOut = modifier;
            }
            if (supportingDefault != 0) {
                supportingOut = null;
            } else {
                supportingOut = supportingText;
            }
            if (trailingDefault != 0) {
                trailingOut = null;
            }
            if (transformationDefault != 0) {
                transformationOut = p0_2$a_2$a.b;
            }
            if (optionsDefault != 0) {
                optionsOut = b1_2.e;
            } else {
                optionsOut = keyboardOptions;
            }
            if (actionsDefault != 0) {
                actionsOut = null;
            } else {
                actionsOut = keyboardActions;
            }
            // passwordField passes its validation message as supportingText, so any non-null value
            // here marks the field as in error.
            boolean isError = supportingOut != null;
            androidx.compose.ui.e_2 fieldModifier = androidx.compose.foundation.layout.d_2.e(modifierOut);
            r1.a0_2 textStyle = AppTypography.labelStyle;
            // The corner shape follows currentMargin(composer).cornerRadius rather than a fixed
            // size.
            y.e_2 shape = y.f_2.a(WindowSizeDimens.currentMargin(composer).cornerRadius);
            a1_2 keyboardActionsObj = new a1_2(actionsOut, 62);
            long accentColor = BackgroundColors.accent;
            long outlineColor = BackgroundColors.outline;
            i2_2 colors = j2_2.c(BackgroundColors.content, outlineColor, accentColor, outlineColor, outlineColor,
                    composer, 263454527);
            // Each content lambda receives the whole dirty word and extracts its own argument's
            // slot. LabelContent shifts by 6, PlaceholderContent by 9 and TextContent by 15, which
            // brings label, placeholder and supportingText down to bits 1-3.
            n0.a_2 labelContent = n0.b_2.b(composer, 1173276383, new LabelContent(label, dirty));
            n0.a_2 placeholderContent = n0.b_2.b(composer, -586083488, new PlaceholderContent(placeholder, dirty));
            n0.a_2 supportingContent = n0.b_2.b(composer, -764281936, new TextContent(supportingOut, dirty));
            // The packed ints remap this method's slots to the argument order of y0_2.a. For
            // example, (dirty >> 3) & 0xe moves value's slot from bits 4-6 to bits 1-3, the slot
            // of the callee's first argument; shifted serves the slots from onValueChange onward.
            int shifted = dirty >> 15;
            y0_2.a(value, onValueChange, fieldModifier, false, false, textStyle, labelContent, placeholderContent,
                    null, trailingOut, supportingContent, isError, transformationOut, optionsOut, keyboardActionsObj,
                    true, 0, null, shape, colors, composer,
                    ((dirty >> 3) & 0xe) | 0xd80000 | ((dirty >> 9) & 0x70) | ((dirty << 9) & 0x70000000),
                    (shifted & 0x380) | 0x30006 | (shifted & 0x1c00), 196888);
        }
        // The callback captures the resolved values but still passes defaults unchanged, so a
        // re-run resolves the same fallbacks again. changed | 1 sets bit 0, which the skip test
        // above requires to be clear.
        m2 scope = composer.Z();
        if (scope != null) {
            androidx.compose.ui.e_2 finalModifier = modifierOut;
            String finalSupporting = supportingOut;
            rd.p_2 finalTrailing = trailingOut;
            p0_2 finalTransformation = transformationOut;
            b1_2 finalOptions = optionsOut;
            rd.l_2 finalActions = actionsOut;
            final class TextFieldRecomposer extends sd.k_2 implements rd.p_2 {
                TextFieldRecomposer() {
                    super(2);
                }

                @Override
                public final Object L0(Object composerArg, Object changedArg) {
                    g0.j_2 innerComposer = (g0.j_2) composerArg;
                    AuthTextFields.this.textField(finalModifier, value, label, placeholder, onValueChange,
                            finalSupporting, finalTrailing, finalTransformation, finalOptions, finalActions,
                            innerComposer, f7.a_2.F1(changed | 1), f7.a_2.F1(changed1), defaults);
                    return fd.p_2.a;
                }
            }
            scope.d = new TextFieldRecomposer();
        }
    }

    /**
     * Email input built on textField. Bits 0-5 of defaults cover email through placeholder, and
     * bit 6 covers the receiver slot. imeAction falls back to 7 when bit 3 is set. Keyboard
     * options are built as b1_2(6, imeAction, 3).
     */
    public final void emailField(String email, rd.l_2<? super String, fd.p_2> onEmailChange, String supportingText,
            int imeAction, String label, String placeholder, g0.j_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        g0.k_2 composer = parentComposer.q(2101313174);
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= composer.J(email) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.l(onEmailChange) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.J(supportingText) ? 256 : 128;
        }
        int imeDefault = defaults & 8;
        if (imeDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.i(imeAction) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composer.J(label) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= composer.J(placeholder) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            // Slot 6 (bits 19-21) tracks the receiver itself, compared through J like any other
            // argument.
            dirty |= composer.J(this) ? 1048576 : 524288;
        }
        // 2995931 and 599186 apply the unchanged-or-default test to bit 0 and all seven slots.
        if ((dirty & 2995931) != 599186 || !composer.t()) {
            // imeAction is replaced only on this path, and the recompose callback captures
            // whichever value results.
            if (imeDefault != 0) {
                imeAction = 7;
            }
            b1_2 keyboardOptions = new b1_2(6, imeAction, 3);
            int shiftedRight = dirty >> 6;
            int shiftedLeft = dirty << 9;
            // 705 sets defaults bits 0, 6, 7 and 9, so textField supplies the modifier, trailing
            // icon, transformation and keyboard actions. The flags move email's slot up by 3 into
            // value's slot and label's slot from bits 13-15 to 7-9. (dirty >> 18) & 14 carries the
            // receiver slot into changed1.
            textField(null, email, label, placeholder, onEmailChange, supportingText, null, null, keyboardOptions,
                    null, composer,
                    (shiftedRight & 0x380) | ((dirty << 3) & 0x70) | (shiftedRight & 0x1c00)
                            | (shiftedLeft & 0xe000) | (shiftedLeft & 0x70000),
                    (dirty >> 18) & 14, 705);
        } else {
            composer.y();
        }
        m2 scope = composer.Z();
        if (scope != null) {
            int finalImeAction = imeAction;
            final class EmailFieldRecomposer extends sd.k_2 implements rd.p_2 {
                EmailFieldRecomposer() {
                    super(2);
                }

                @Override
                public final Object L0(Object composerArg, Object changedArg) {
                    g0.j_2 innerComposer = (g0.j_2) composerArg;
                    AuthTextFields.this.emailField(email, onEmailChange, supportingText, finalImeAction, label,
                            placeholder, innerComposer, f7.a_2.F1(changed | 1), defaults);
                    return fd.p_2.a;
                }
            }
            scope.d = new EmailFieldRecomposer();
        }
    }

    /**
     * Text field whose floating label starts as placeHolderText and is rewritten by focus events.
     * The label lives in remembered state that EmptyTextCallback writes and this method reads on
     * each composition.
     */
    public final void textFieldWithPlaceholder(String placeHolderText, String textFieldValue,
            rd.l_2<? super String, fd.p_2> onTextFieldValueChange, rd.l_2<? super z0_2, fd.p_2> keyboardActions,
            g0.j_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        g0.k_2 composer = parentComposer.q(-1207226341);
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= composer.J(placeHolderText) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.J(textFieldValue) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.l(onTextFieldValueChange) ? 256 : 128;
        }
        int actionsDefault = defaults & 8;
        rd.l_2 actions = keyboardActions;
        if (actionsDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.l(keyboardActions) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composer.J(this) ? 16384 : 8192;
        }
        if ((dirty & 46811) != 9362 || !composer.t()) {
            if (actionsDefault != 0) {
                actions = null;
            }
            // Remembered slots are read in a fixed order: first the label state, then the focus
            // callback. g0() returns the sentinel g0.j_2.a_2.a on first composition, so the state
            // is created from placeHolderText only once, and later placeholder changes do not
            // reset it.
            Object text = composer.g0();
            Object empty = g0.j_2.a_2.a;
            if (text == empty) {
                text = a0.a_2.X(placeHolderText);
                composer.P0(text);
            }
            t1_2 labelState = (t1_2) text;
            androidx.compose.ui.e_2.a_2 baseModifier = androidx.compose.ui.e_2.a_2.c;
            // A value of 4 in slot 0 means placeHolderText changed since the last composition. The
            // callback is then rebuilt, so the next focus event writes the new text.
            boolean placeholderChanged = (dirty & 14) == 4;
            Object focusCallback = composer.g0();
            if (placeholderChanged || focusCallback == empty) {
                // The label is hidden while the field has focus.
                focusCallback = new EmptyTextCallback(labelState, placeHolderText);
                composer.P0(focusCallback);
            }
            // The label is the state's current value, and its slot is left 0 so textField compares
            // it itself. Defaults 480 sets bits 5-8, letting textField supply supporting text,
            // trailing icon, transformation and options, while the focus modifier and keyboard
            // actions are passed through.
            textField(androidx.compose.ui.focus.a_2.b(baseModifier, (rd.l_2) focusCallback), textFieldValue,
                    (String) labelState.getValue(), placeHolderText, onTextFieldValueChange, null, null, null, null,
                    actions, composer,
                    (dirty & 112) | ((dirty << 9) & 7168) | ((dirty << 6) & 57344) | ((dirty << 18) & 1879048192),
                    (dirty >> 12) & 14, 480);
        } else {
            composer.y();
        }
        m2 scope = composer.Z();
        if (scope != null) {
            rd.l_2 finalActions = actions;
            final class TextFieldWithPlaceholderRecomposer extends sd.k_2 implements rd.p_2 {
                TextFieldWithPlaceholderRecomposer() {
                    super(2);
                }

                @Override
                public final Object L0(Object composerArg, Object changedArg) {
                    g0.j_2 innerComposer = (g0.j_2) composerArg;
                    AuthTextFields.this.textFieldWithPlaceholder(placeHolderText, textFieldValue,
                            onTextFieldValueChange, finalActions, innerComposer, f7.a_2.F1(changed | 1), defaults);
                    return fd.p_2.a;
                }
            }
            scope.d = new TextFieldWithPlaceholderRecomposer();
        }
    }

    /**
     * Password text field with validation and visibility toggle.
     *
     * @param onPasswordChange receives the raw password string.
     * @param changed          Compose change flags.
     * @param defaults         bit-mask of the arguments left at their default values.
     */
    public final void passwordField(String password, boolean passwordVisible, String label, String placeholder,
            rd.a_2<fd.p_2> onShowPasswordClicked, rd.l_2<? super String, fd.p_2> onPasswordChange,
            PasswordValidator.ValidationResult validationResult, g0.j_2 parentComposer, int changed, int defaults) {
        // Slots are password 1-3, passwordVisible 4-6, label 7-9, placeholder 10-12,
        // onShowPasswordClicked 13-15, onPasswordChange 16-18, validationResult 19-21 and the
        // receiver 22-24.
        int dirty = changed;
        g0.k_2 composer = parentComposer.q(1153705742);
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= composer.J(password) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.c(passwordVisible) ? 32 : 16;
        }
        String labelText = label;
        // A defaulted label or placeholder is recorded as unchanged (128 or 1024) instead of being
        // compared. Its slot is cleared again below once the default is resolved.
        if ((changed & 896) == 0) {
            dirty |= ((defaults & 4) == 0 && composer.J(label)) ? 256 : 128;
        }
        String placeholderText = placeholder;
        if ((changed & 7168) == 0) {
            dirty |= ((defaults & 8) == 0 && composer.J(placeholder)) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composer.l(onShowPasswordClicked) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= composer.l(onPasswordChange) ? 131072 : 65536;
        }
        // A defaulted validationResult is marked 524288, which reads as unchanged in slot 6,
        // without any comparison.
        int resultDefault = defaults & 64;
        if (resultDefault != 0) {
            dirty |= 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= composer.J(this) ? 8388608 : 4194304;
        }
        PasswordValidator.ValidationResult result;
        // Skipping needs a defaulted validationResult and all eight slots reading unchanged, so an
        // explicitly passed result always runs the body.
        if (resultDefault == 64 && (dirty & 23967451) == 4793490 && composer.t()) {
            composer.y();
            result = validationResult;
        } else {
            // Defaults are resolved between B0() and X(). When bit 0 of changed is set and d0() is
            // false, the arguments are used as given, which is how the recompose callback's
            // resolved values come back. Only the slots of defaulted arguments are cleared, and no
            // resource string is loaded.
            composer.B0();
            if ((changed & 1) != 0 && !composer.d0()) {
                composer.y();
                if ((defaults & 4) != 0) {
                    // -897 is ~896 and clears the label slot; -7169 clears the placeholder slot
                    // and -3670017 the validationResult slot.
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
                if (resultDefault != 0) {
                    dirty &= -3670017;
                }
                result = validationResult;
            } else {
                if ((defaults & 4) != 0) {
                    // Defaults come from string resources read through a.f_2.T0. A defaulted
                    // result counts as Valid, so no error text appears.
                    labelText = a.f_2.T0(R.string.password_label, composer);
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    placeholderText = a.f_2.T0(R.string.password_placeholder, composer);
                    dirty &= -7169;
                }
                if (resultDefault != 0) {
                    result = PasswordValidator.ValidationResult.Valid.INSTANCE;
                    dirty &= -3670017;
                } else {
                    result = validationResult;
                }
            }
            composer.X();
            String error;
            // Each branch opens a group with its own key via e and closes it with W(false). Valid
            // maps to null, so textField shows no supporting text and no error state, while each
            // failure type maps to its own resource string. Any other subtype throws fd.f_2 after
            // closing its group.
            if (result instanceof PasswordValidator.ValidationResult.Valid) {
                composer.e(50438350);
                composer.W(false);
                error = null;
            } else if (result instanceof PasswordValidator.ValidationResult.TooShort) {
                composer.e(-552562245);
                error = a.f_2.T0(R.string.too_short_password_error, composer);
                composer.W(false);
            } else if (result instanceof PasswordValidator.ValidationResult.MissingUppercase) {
                composer.e(-552562148);
                error = a.f_2.T0(R.string.missing_uppercase_character_password_error, composer);
                composer.W(false);
            } else if (result instanceof PasswordValidator.ValidationResult.MissingNumber) {
                composer.e(-552562037);
                error = a.f_2.T0(R.string.missing_number_character_password_error, composer);
                composer.W(false);
            } else {
                composer.e(-552568706);
                composer.W(false);
                throw new fd.f_2();
            }
            // The trailing-icon lambda receives dirty so it can extract the onShowPasswordClicked
            // slot.
            n0.a_2 trailingIcon = n0.b_2.b(composer, 1587622697,
                    new VisibilityToggleContent(dirty, onShowPasswordClicked, passwordVisible));
            p0_2 visualTransformation;
            // A visible password uses p0_2$a_2$a.b, the same transformation textField falls back
            // to; a hidden one uses x1.t_2(0).
            if (passwordVisible) {
                visualTransformation = p0_2$a_2$a.b;
            } else {
                visualTransformation = new x1.t_2(0);
            }
            b1_2 keyboardOptions = new b1_2(7, 7, 3);
            // 513 sets defaults bits 0 and 9, so only the modifier and keyboard actions fall back.
            // 1572864 marks the trailing-icon slot (bits 19-21) as 6, and (dirty >> 3) & 57344
            // moves onPasswordChange from bits 16-18 to onValueChange's bits 13-15.
            textField(null, password, labelText, placeholderText, onPasswordChange, error, trailingIcon,
                    visualTransformation, keyboardOptions, null, composer,
                    ((dirty << 3) & 112) | 1572864 | (dirty & 896) | (dirty & 7168) | ((dirty >> 3) & 57344),
                    (dirty >> 21) & 14, 513);
        }
        // The callback captures the resolved label, placeholder and result. changed | 1 sets the
        // bit the default block tests before it reuses arguments as given.
        m2 scope = composer.Z();
        if (scope != null) {
            String finalLabel = labelText;
            String finalPlaceholder = placeholderText;
            PasswordValidator.ValidationResult finalResult = result;
            final class PasswordFieldRecomposer extends sd.k_2 implements rd.p_2 {
                PasswordFieldRecomposer() {
                    super(2);
                }

                @Override
                public final Object L0(Object composerArg, Object changedArg) {
                    g0.j_2 innerComposer = (g0.j_2) composerArg;
                    AuthTextFields.this.passwordField(password, passwordVisible, finalLabel, finalPlaceholder,
                            onShowPasswordClicked, onPasswordChange, finalResult, innerComposer,
                            f7.a_2.F1(changed | 1), defaults);
                    return fd.p_2.a;
                }
            }
            scope.d = new PasswordFieldRecomposer();
        }
    }
}
