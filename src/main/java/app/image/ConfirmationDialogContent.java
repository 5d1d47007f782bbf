/*
 * Two-argument lambda that stores the twelve values show resolved. When invoked, it places a
 * DialogBodyContent built from those same twelve values inside CardComponents.Card. It only stores
 * and forwards; it reads none of the values itself.
 */
package app.image;

import g0.Composer;

public final class ConfirmationDialogContent extends sd.Lambda implements rd.Function2 {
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

    public ConfirmationDialogContent(String title, int uiFlags, String text, String body, boolean loading, long titleColor, long endPadding, rd.Function0<fd.Unit> onConfirmClicked, String caption, long captionPadding, rd.Function0<fd.Unit> onCaptionClick, int visibleBottomInset) {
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
        // 11 keeps bits 0, 1 and 3. The card is skipped only when bit 1 alone of these is set and
        // t() returns true; otherwise it is built.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.t()) {
            composer.y();
        } else {
            // Defaulting mask 15 marks Card's first four arguments (the null, false, 0L and null
            // placeholders) as defaulted; the content lambda is the fifth argument.
            CardComponents.INSTANCE.Card(null, false, 0L, null, n0.b_2.b(composer, -439695913, new DialogBodyContent(this.$title, this.$uiFlags, this.$text, this.$body, this.$loading, this.$titleColor, this.$endPadding, this.$onConfirmClicked, this.$caption, this.$captionPadding, this.$onCaptionClick, this.$visibleBottomInset)), composer, 221184, 15);
        }
        return fd.Unit.INSTANCE;
    }
}
