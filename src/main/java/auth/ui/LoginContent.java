package auth.ui;

import a.f_2;

import androidx.compose.ui.e_2;

import app.dimens.WindowSizeDimens;
import app.image.AuthTextFields;
import app.image.SpacerItem;

import e0.c3_2;
import e0.f3_2;
import e0.g3_2;

import fd.Unit;

import g0.d_2;
import g0.e2_2;
import g0.j_2;
import g0.k_2;
import g0.m2;
import g0.s3_2;

import j1.c0_2;
import j1.t_2;

import l1.c0_2$a;
import l1.h_2;

import rd.Function0;
import rd.Function1;
import rd.Function2;

import sd.Intrinsics;
import sd.Lambda;

import usecase.PasswordValidator;

/**
 * Login screen composables: a column with the email section, a spacer and the password field.
 */
public final class LoginContent {

    /**
     * The parameter order fixes the bit layout of the masks. In changed/dirty, parameter i of the
     * first ten uses bits 3i+1..3i+3, from title 0xe to validation 0x70000000. The three callbacks
     * use the same layout in changed1/dirty1. Bit i of defaultMask (0x1 to 0x1000) marks parameter
     * i as defaulted. The defaults are: emailError null, imeAction 6, label and placeholder from
     * string resources, validation Valid.
     */
    public static final void LoginForm(String title, String email, String subtitle, String password,
            boolean passwordVisible, String emailError, int imeAction, String emailLabel, String emailPlaceholder,
            PasswordValidator.ValidationResult validation, Function0<Unit> onShowPasswordClicked,
            Function1<? super String, Unit> onEmailChange, Function1<? super String, Unit> onPasswordChange,
            j_2 composer, int changed, int changed1, int defaultMask) {
        int dirty = changed;
        int dirty1 = changed1;
        Intrinsics.f(title, "title");
        Intrinsics.f(email, "email");
        Intrinsics.f(subtitle, "subtitle");
        Intrinsics.f(password, "password");
        Intrinsics.f(onShowPasswordClicked, "onShowPasswordClicked");
        Intrinsics.f(onEmailChange, "onEmailChange");
        Intrinsics.f(onPasswordChange, "onPasswordChange");
        k_2 restartComposer = composer.q(-973944540);
        // Each slot gets 6 when defaulted and 4 or 2 from the comparison otherwise. A slot the
        // caller already filled is left untouched.
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.J(title) ? 4 : 2) | changed;
        }
        if ((defaultMask & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.J(email) ? 32 : 16;
        }
        if ((defaultMask & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.J(subtitle) ? 256 : 128;
        }
        if ((defaultMask & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.J(password) ? 2048 : 1024;
        }
        if ((defaultMask & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= restartComposer.c(passwordVisible) ? 16384 : 8192;
        }
        int defaultEmailError = defaultMask & 0x20;
        if (defaultEmailError != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= restartComposer.J(emailError) ? 131072 : 65536;
        }
        int defaultImeAction = defaultMask & 0x40;
        if (defaultImeAction != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= restartComposer.i(imeAction) ? 1048576 : 524288;
        }
        // Label and placeholder are compared only when not defaulted. A defaulted one is recorded
        // as the 2-value, for example 4194304 = 2 << 21, because it is replaced below anyway.
        if ((changed & 0x1c00000) == 0) {
            dirty |= (defaultMask & 0x80) == 0 && restartComposer.J(emailLabel) ? 8388608 : 4194304;
        }
        if ((changed & 0xe000000) == 0) {
            dirty |= (defaultMask & 0x100) == 0 && restartComposer.J(emailPlaceholder) ? 67108864 : 33554432;
        }
        // The validation slot gets a value only when defaulted. A caller-supplied validation
        // leaves bits 28-30 as changed carried them.
        int defaultValidation = defaultMask & 0x200;
        if (defaultValidation != 0) {
            dirty |= 0x10000000;
        }
        if ((defaultMask & 0x400) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = (restartComposer.l(onShowPasswordClicked) ? 4 : 2) | changed1;
        }
        if ((defaultMask & 0x800) != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= restartComposer.l(onEmailChange) ? 32 : 16;
        }
        if ((defaultMask & 0x1000) != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            dirty1 |= restartComposer.l(onPasswordChange) ? 256 : 128;
        }
        String resolvedEmailError;
        String resolvedLabel;
        String resolvedPlaceholder;
        PasswordValidator.ValidationResult resolvedValidation;
        // Skip when no input changed and the validation state is still the default one
        if (defaultValidation == 512 && (0x5b6db6db & dirty) == 306783378 && (dirty1 & 0x2db) == 146
                && restartComposer.t()) {
            restartComposer.y();
            resolvedEmailError = emailError;
            resolvedLabel = emailLabel;
            resolvedPlaceholder = emailPlaceholder;
            resolvedValidation = validation;
        } else {
            restartComposer.B0();
            // The restart lambdas below set bit 0 and pass values already resolved. So when d0()
            // is false, defaults are not recomputed.
            if ((changed & 1) != 0 && !restartComposer.d0()) {
                restartComposer.y();
                if ((defaultMask & 0x80) != 0) {
                    // Clearing a defaulted slot (0xfe3fffff clears bits 22-24) keeps the stored
                    // comparison result from being forwarded to children.
                    dirty &= 0xfe3fffff;
                }
                if ((defaultMask & 0x100) != 0) {
                    dirty &= 0xf1ffffff;
                }
                if (defaultValidation != 0) {
                    dirty &= 0x8fffffff;
                }
                resolvedEmailError = emailError;
                resolvedLabel = emailLabel;
                resolvedPlaceholder = emailPlaceholder;
                resolvedValidation = validation;
            } else {
                // Defaults are resolved only here. The resource strings need the composer, so they
                // cannot be plain parameter defaults.
                imeAction = defaultImeAction != 0 ? 6 : imeAction;
                resolvedEmailError = defaultEmailError != 0 ? null : emailError;
                if ((defaultMask & 0x80) != 0) {
                    resolvedLabel = f_2.T0(com.prirelia.glaze.R.string.username_label, restartComposer);
                    dirty &= 0xfe3fffff;
                } else {
                    resolvedLabel = emailLabel;
                }
                if ((defaultMask & 0x100) != 0) {
                    resolvedPlaceholder = f_2.T0(com.prirelia.glaze.R.string.username_placeholder, restartComposer);
                    dirty &= 0xf1ffffff;
                } else {
                    resolvedPlaceholder = emailPlaceholder;
                }
                if (defaultValidation != 0) {
                    resolvedValidation = PasswordValidator.ValidationResult.Valid.INSTANCE;
                    dirty &= 0x8fffffff;
                } else {
                    resolvedValidation = validation;
                }
            }
            restartComposer.X();
            restartComposer.e(-483455358);
            e_2.a_2 modifier = e_2.a_2.c;
            c0_2 measurePolicy = s.j_2.a(s.b_2.b, r0.a_2.a_3.m, restartComposer);
            restartComposer.e(-1323940314);
            e2_2 localMap = restartComposer.R();
            h_2.f_4.getClass();
            c0_2$a nodeFactory = h_2.a_2.b_4;
            n0.a_2 content = t_2.b(modifier);
            if (!(restartComposer.a_5 instanceof d_2)) {
                a0.a_2.P();
                throw null;
            }
            restartComposer.s();
            if (restartComposer.M) {
                restartComposer.B(nodeFactory);
            } else {
                restartComposer.C();
            }
            a0.a_2.n0(restartComposer, measurePolicy, h_2.a_2.f_4);
            a4.c_2.j(0, content, d.a_2.d(restartComposer, localMap, h_2.a_2.e_4, restartComposer), restartComposer,
                    2058660585);
            // These shifts re-pack the slots into EmailSection's layout. For example, emailError
            // sits in bits 16-18 here (0x70000), and >>6 moves it to bits 10-12 (0x1c00),
            // EmailSection's fourth slot. onEmailChange moves from dirty1 bits 4-6 to bits 16-18
            // via <<12.
            int shifted6 = dirty >> 6;
            int shifted12 = dirty1 << 12;
            int shifted3 = dirty >> 3;
            // This passes a concrete imeAction with defaultMask 0, so EmailSection's own default
            // of 7 never applies on this path.
            EmailSection(title, email, subtitle, resolvedEmailError, imeAction, onEmailChange, resolvedLabel,
                    resolvedPlaceholder, restartComposer,
                    dirty & 0xe | dirty & 0x70 | dirty & 0x380 | shifted6 & 0x1c00 | shifted6 & 0xe000
                    | shifted12 & 0x70000 | shifted3 & 0x380000 | shifted3 & 0x1c00000, 0);
            SpacerItem.Spacer(WindowSizeDimens.currentPadding(restartComposer).sectionSpacing, restartComposer, 0);
            AuthTextFields textFields = AuthTextFields.INSTANCE;
            // password moves from bits 10-12 to bits 1-3, and passwordVisible from bits 13-15 to
            // bits 4-6. The callbacks come from dirty1: <<12 puts onShowPasswordClicked in bits
            // 13-15, and <<9 puts onPasswordChange in bits 16-18. Mask 12 lets the third and
            // fourth passwordField arguments take their defaults.
            int shifted9 = dirty >> 9;
            textFields.passwordField(password, passwordVisible, null, null, (rd.a_2) onShowPasswordClicked, (rd.l_2) onPasswordChange,
                    resolvedValidation, restartComposer,
                    shifted9 & 0x70 | (shifted9 & 0xe | 0x200000) | shifted12 & 0xe000 | dirty1 << 9 & 0x70000 | 0, 12);
            e0.h_2.h(restartComposer, false, true, false, false);
        }
        m2 scope = restartComposer.Z();
        if (scope != null) {
            // Captures the resolved values so a restart repeats the same inputs instead of
            // re-reading defaults.
            String finalEmailError = resolvedEmailError;
            int finalImeAction = imeAction;
            String finalLabel = resolvedLabel;
            String finalPlaceholder = resolvedPlaceholder;
            PasswordValidator.ValidationResult finalValidation = resolvedValidation;
            // Re-invokes this composable when its scope is recomposed
            final class LoginFormRestart extends Lambda implements Function2 {
                public LoginFormRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    j_2 nextComposer = (j_2) composerArg;
                    ((Number) changedArg).intValue();
                    // changed | 1 sets bit 0, so the restarted call takes the branch that keeps
                    // these values. changed1 is passed without it.
                    LoginContent.LoginForm(title, email, subtitle, password, passwordVisible, finalEmailError,
                            finalImeAction, finalLabel, finalPlaceholder, finalValidation, onShowPasswordClicked,
                            onEmailChange, onPasswordChange, nextComposer, f7.a_2.F1(changed | 1),
                            f7.a_2.F1(changed1), defaultMask);
                    return Unit.INSTANCE;
                }
            }
            scope.d = new LoginFormRestart();
        }
    }

    /**
     * Lays out title, spacer, subtitle, spacer, email field, spacer. The slots follow the
     * LoginForm scheme, from title 0xe to emailPlaceholder 0x1c00000, with defaultMask bits 0x1 to
     * 0x80. The defaults are imeAction 7, and label and placeholder from string resources.
     */
    public static final void EmailSection(String title, String email, String subTitle, String emailError,
            int imeAction, Function1<? super String, Unit> onEmailChange, String emailLabel, String emailPlaceholder,
            j_2 composer, int changed, int defaultMask) {
        int dirty = changed;
        Intrinsics.f(title, "title");
        Intrinsics.f(email, "email");
        Intrinsics.f(subTitle, "subTitle");
        Intrinsics.f(onEmailChange, "onEmailChange");
        k_2 restartComposer = composer.q(2141657581);
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.J(title) ? 4 : 2) | changed;
        }
        if ((defaultMask & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.J(email) ? 32 : 16;
        }
        if ((defaultMask & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.J(subTitle) ? 256 : 128;
        }
        if ((defaultMask & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.J(emailError) ? 2048 : 1024;
        }
        int defaultImeAction = defaultMask & 0x10;
        if (defaultImeAction != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= restartComposer.i(imeAction) ? 16384 : 8192;
        }
        // 196608 is 0x30000, the 6-value in the onEmailChange slot (bits 16-18).
        int callbackBits;
        if ((defaultMask & 0x20) != 0) {
            callbackBits = 196608;
            dirty |= callbackBits;
        } else if ((changed & 0x70000) == 0) {
            callbackBits = restartComposer.l(onEmailChange) ? 131072 : 65536;
            dirty |= callbackBits;
        }
        String resolvedLabel;
        // A defaulted label is recorded as 524288 (2 << 18) without comparing, since it is
        // replaced below.
        if ((0x380000 & changed) == 0) {
            int labelBits;
            if ((defaultMask & 0x40) == 0) {
                resolvedLabel = emailLabel;
                if (restartComposer.J(emailLabel)) {
                    labelBits = 1048576;
                } else {
                    labelBits = 524288;
                }
            } else {
                resolvedLabel = emailLabel;
                labelBits = 524288;
            }
            dirty |= labelBits;
        } else {
            resolvedLabel = emailLabel;
        }
        String resolvedPlaceholder;
        if ((0x1c00000 & changed) == 0) {
            int placeholderBits;
            if ((defaultMask & 0x80) == 0) {
                resolvedPlaceholder = emailPlaceholder;
                if (restartComposer.J(emailPlaceholder)) {
                    placeholderBits = 8388608;
                } else {
                    placeholderBits = 4194304;
                }
            } else {
                resolvedPlaceholder = emailPlaceholder;
                placeholderBits = 4194304;
            }
            dirty |= placeholderBits;
        } else {
            resolvedPlaceholder = emailPlaceholder;
        }
        // Skip when no input changed
        if ((0x16db6db & dirty) == 4793490 && restartComposer.t()) {
            restartComposer.y();
        } else {
            restartComposer.B0();
            if ((changed & 1) != 0 && !restartComposer.d0()) {
                restartComposer.y();
                if ((defaultMask & 0x40) != 0) {
                    // Clears bits 19-21 so a defaulted label's slot is not forwarded as a
                    // comparison result.
                    dirty &= ~0x380000;
                }
                if ((defaultMask & 0x80) != 0) {
                    dirty &= 0xfe3fffff;
                }
            } else {
                if (defaultImeAction != 0) {
                    // Only a direct caller can reach this default. LoginForm always supplies
                    // imeAction.
                    imeAction = 7;
                }
                if ((defaultMask & 0x40) != 0) {
                    resolvedLabel = f_2.T0(com.prirelia.glaze.R.string.username_label, restartComposer);
                    dirty &= ~0x380000;
                }
                if ((defaultMask & 0x80) != 0) {
                    resolvedPlaceholder = f_2.T0(com.prirelia.glaze.R.string.username_placeholder, restartComposer);
                    dirty &= 0xfe3fffff;
                }
            }
            restartComposer.X();
            restartComposer.e(-483455358);
            e_2.a_2 modifier = e_2.a_2.c;
            c0_2 measurePolicy = s.j_2.a(s.b_2.b, r0.a_2.a_3.m, restartComposer);
            restartComposer.e(-1323940314);
            e2_2 localMap = restartComposer.R();
            h_2.f_4.getClass();
            c0_2$a nodeFactory = h_2.a_2.b_4;
            n0.a_2 content = t_2.b(modifier);
            if (!(restartComposer.a_5 instanceof d_2)) {
                a0.a_2.P();
                throw null;
            }
            restartComposer.s();
            if (restartComposer.M) {
                restartComposer.B(nodeFactory);
            } else {
                restartComposer.C();
            }
            a0.a_2.n0(restartComposer, measurePolicy, h_2.a_2.f_4);
            a4.c_2.j(0, content, d.a_2.d(restartComposer, localMap, h_2.a_2.e_4, restartComposer), restartComposer,
                    2058660585);
            s3_2 localTypography = g3_2.a_5;
            // dirty & 0xe forwards the title slot unchanged to the text call.
            c3_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    ((f3_2) restartComposer.u(localTypography)).d, restartComposer, dirty & 0xe, 0, 32766);
            SpacerItem.Spacer(WindowSizeDimens.currentPadding(restartComposer).titleSpacing, restartComposer, 0);
            r1.a0_2 subtitleStyle = ((f3_2) restartComposer.u(localTypography)).k;
            // The subTitle slot in bits 7-9 lands in bits 1-3 after >>6, the first slot of the
            // text call.
            int shifted6 = dirty >> 6;
            c3_2.b(subTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, subtitleStyle,
                    restartComposer, shifted6 & 0xe, 0, 32766);
            SpacerItem.Spacer(WindowSizeDimens.currentPadding(restartComposer).subtitleSpacing, restartComposer, 0);
            AuthTextFields textFields = AuthTextFields.INSTANCE;
            // This re-packs the slots for emailField: email 4-6 → 1-3, onEmailChange 16-18 → 4-6,
            // emailError 10-12 → 7-9, imeAction 13-15 → 10-12, label 19-21 → 13-15, placeholder
            // 22-24 → 16-18.
            int shifted3 = dirty >> 3;
            textFields.emailField(email, (rd.l_2) onEmailChange, emailError, imeAction, resolvedLabel, resolvedPlaceholder,
                    restartComposer,
                    shifted6 & 0x70000 | (shifted3 & 0x1c00 | (shifted3 & 0xe | dirty >> 12 & 0x70 | shifted3 & 0x380)
                    | shifted6 & 0xe000) | 0, 0);
            SpacerItem.Spacer(WindowSizeDimens.currentPadding(restartComposer).sectionSpacing, restartComposer, 0);
            restartComposer.W(false);
            restartComposer.W(true);
            restartComposer.W(false);
            restartComposer.W(false);
        }
        m2 scope = restartComposer.Z();
        if (scope != null) {
            // Captures the resolved values so a restart does not re-read the default resources.
            int finalImeAction = imeAction;
            String finalLabel = resolvedLabel;
            String finalPlaceholder = resolvedPlaceholder;
            // Re-invokes this composable when its scope is recomposed
            final class EmailSectionRestart extends Lambda implements Function2 {
                public EmailSectionRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    j_2 nextComposer = (j_2) composerArg;
                    ((Number) changedArg).intValue();
                    LoginContent.EmailSection(title, email, subTitle, emailError, finalImeAction, onEmailChange,
                            finalLabel, finalPlaceholder, nextComposer, f7.a_2.F1(changed | 1), defaultMask);
                    return Unit.INSTANCE;
                }
            }
            scope.d = new EmailSectionRestart();
        }
    }
}
