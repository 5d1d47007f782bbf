/*
 * Lays out the dialog body as one column: a title, an optional text, a confirm button and an
 * optional caption button, spaced by WindowSizeDimens values. Each child's changed flags are cut
 * from $uiFlags, which holds show's dirty, by shifting a parameter's three-bit slot into the slot
 * that child expects. $visibleBottomInset carries show's dirty1 the same way. A null $text or
 * $caption drops that element together with its spacer.
 */
package app.image;

import e0.c3_2;
import e0.f3_2;
import e0.g3_2;

import g0.e2_2;
import g0.s3_2;

import l1.c0_2$a;

import g0.Composer;

import app.dimens.BackgroundColors;
import app.dimens.WindowSizeDimens;

public final class DialogBodyContent extends sd.Lambda implements rd.Function2 {
    public final String $body;
    public final String $caption;
    public final long $captionPadding;
    public final long $endPadding;
    public final boolean $loading;
    public final rd.Function0<fd.Unit> $onCaptionClick;
    public final rd.Function0<fd.Unit> $onConfirmClicked;
    public final String $text;
    public final String $title;
    public final long $titleColor;
    public final int $uiFlags;
    public final int $visibleBottomInset;

    public DialogBodyContent(String title, int uiFlags, String text, String body, boolean loading, long titleColor, long endPadding, rd.Function0<fd.Unit> onConfirmClicked, String caption, long captionPadding, rd.Function0<fd.Unit> onCaptionClick, int visibleBottomInset) {
        super(2);
        this.$title = title;
        this.$uiFlags = uiFlags;
        this.$text = text;
        this.$body = body;
        this.$loading = loading;
        this.$titleColor = titleColor;
        this.$endPadding = endPadding;
        this.$onConfirmClicked = onConfirmClicked;
        this.$caption = caption;
        this.$captionPadding = captionPadding;
        this.$onCaptionClick = onCaptionClick;
        this.$visibleBottomInset = visibleBottomInset;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Same skip test as ConfirmationDialogContent: bit 1 set, bits 0 and 3 clear, and t()
        // returning true.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.t()) {
            composer.y();
        } else {
            // The column gets the window's dialogWidth and the contentPadding spacing. The same
            // contentPadding later serves as the gap above each button.
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.d_2.l(androidx.compose.ui.e_2.a_2.c,
                    WindowSizeDimens.sizes(composer).dialogWidth), WindowSizeDimens.spacing(composer).contentPadding);
            r0.b_2.a_2 horizontalAlignment = r0.a_2.a_3.n;
            String title = this.$title;
            String body = this.$body;
            boolean loading = this.$loading;
            long titleColor = this.$titleColor;
            long endPadding = this.$endPadding;
            rd.Function0<fd.Unit> onConfirmClicked = this.$onConfirmClicked;
            long captionPadding = this.$captionPadding;
            rd.Function0<fd.Unit> onCaptionClick = this.$onCaptionClick;
            composer.e(-483455358);
            j1.c0_2 measurePolicy = s.j_2.a(s.b_2.b, horizontalAlignment, composer);
            composer.e(-1323940314);
            e2_2 localMap = composer.A();
            c0_2$a nodeConstructor = l1.h_2.a_2.b_4;
            n0.a_2 content = j1.t_2.b(modifier);
            // If the applier from w() is not a g0.d_2 and a0.a_2.P() returns, throw null raises a
            // NullPointerException.
            if (!(composer.w() instanceof g0.d_2)) {
                a0.a_2.P();
                throw null;
            }
            composer.s();
            if (composer.n()) {
                composer.B(nodeConstructor);
            } else {
                composer.C();
            }
            a0.a_2.n0(composer, measurePolicy, l1.h_2.a_2.f_4);
            e0.h_2.f(0, content, d.a_2.c(composer, localMap, l1.h_2.a_2.e_4, composer), composer, 2058660585);
            s3_2 typographyLocal = g3_2.a_5;
            r1.a0_2 titleStyle = ((f3_2) composer.u(typographyLocal)).f;
            c2.h_2 textAlign = new c2.h_2(3);
            int uiFlags = this.$uiFlags;
            int uiFlagsShifted3 = uiFlags >> 3;
            // (uiFlags >> 3) & 14 moves show's title slot (112) into slot 0; for example, a title
            // flag 0b010 at 32 becomes 4.
            c3_2.b(title, null, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, null, titleStyle, composer, uiFlagsShifted3 & 14, 0, 32254);
            // The optional text sits between e(1152537833) and the H() after it, and both calls
            // run whether or not $text is null.
            composer.e(1152537833);
            String str = this.$text;
            if (str != null) {
                SpacerItem.Spacer(WindowSizeDimens.spacing(composer).textSpacing, (g0.j_2) composer, 0);
                r1.a0_2 textStyle = ((f3_2) composer.u(typographyLocal)).k;
                // $text holds show's confirmText, so (uiFlags >> 12) & 14 moves that parameter's
                // slot 4 (57344) into slot 0.
                c3_2.b(str, null, BackgroundColors.secondaryText, 0L, null, null, null, 0L, null, new c2.h_2(3), 0L, 0, false, 0, null, textStyle, composer, (uiFlags >> 12) & 14, 0, 32250);
            }
            composer.H();
            SpacerItem.Spacer(WindowSizeDimens.spacing(composer).contentPadding, (g0.j_2) composer, 0);
            ButtonComponents buttons = ButtonComponents.INSTANCE;
            int uiFlagsShifted6 = uiFlags >> 6;
            // Slots move from show's dirty: confirmationText (896) >> 6 to 14, loading
            // (7168) >> 3 to 896, width (3670016) >> 9 to 7168, and accentColor and
            // onConfirmClicked >> 6 to 3670016 and 29360128. 100663296 is 0b011 in slot 8, and
            // mask 50 defaults arguments 1, 4 and 5.
            buttons.Button(body, false, loading, titleColor, 0L, 0L, endPadding, onConfirmClicked, composer,
                    (uiFlagsShifted6 & 14) | 100663296 | (uiFlagsShifted3 & 896) | ((uiFlags >> 9) & 7168) | (uiFlagsShifted6 & 3670016) | (uiFlagsShifted6 & 29360128), 50);
            String str2 = this.$caption;
            if (str2 != null) {
                SpacerItem.Spacer(WindowSizeDimens.spacing(composer).contentPadding, (g0.j_2) composer, 0);
                // The caption button is fed three slots. cancelText's slot 5 is shifted >> 15 to
                // 14. alpha's slot 7 is shifted >> 12 to 7168, which is slot 3, for
                // captionPadding. dirty1's onDismissed slot is shifted << 18 to 29360128, which is
                // slot 7, for onCaptionClick. Mask 118 sets bits 1, 2, 4, 5 and 6, so the third
                // and seventh arguments are defaulted here as well, unlike with mask 50.
                buttons.Button(str2, false, false, captionPadding, 0L, 0L, 0L, onCaptionClick, composer,
                        ((uiFlags >> 15) & 14) | 100663296 | ((uiFlags >> 12) & 7168) | ((this.$visibleBottomInset << 18) & 29360128), 118);
            }
            composer.H();
            composer.I();
            composer.H();
            composer.H();
        }
        return fd.Unit.INSTANCE;
    }
}
