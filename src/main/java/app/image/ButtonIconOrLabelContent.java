package app.image;

import fd.Unit;

import g0.Composer;
import g0.f0_2;
import g0.w1_2;

import rd.Function3;

import s.RowScope;

import sd.Intrinsics;
import sd.Lambda;

public final class ButtonIconOrLabelContent extends Lambda implements Function3 {

    public final boolean val$loading;
    public final long val$progressColor;
    /**
     * Button's full dirty word; only text's bits 1–3 and progressColor's bits 19–21 are read.
     */
    public final int val$bits;
    public final String val$text;

    public ButtonIconOrLabelContent(boolean loading, long progressColor, int bits, String text) {
        super(3);
        this.val$loading = loading;
        this.val$progressColor = progressColor;
        this.val$bits = bits;
        this.val$text = text;
    }

    @Override // rd.Function3
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        RowScope rowScope = (RowScope) scopeObject;
        Composer composer = (Composer) composerObject;
        int changedFlags = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // Mask 81 tests bits 0, 4 and 6. The body is skipped only when bit 4 alone is set and the
        // composer allows skipping.
        if ((changedFlags & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            w1_2 unused = f0_2.a;
            boolean loading = this.val$loading;
            int bits = this.val$bits;
            // While loading a progress indicator replaces the label
            if (loading) {
                // The two branches use different group keys, so toggling loading replaces the
                // group's slots instead of reusing them.
                composer.startReplaceableGroup(-1709410998);
                // (bits >> 15) & 112 shifts progressColor's bits 19–21 down to bits 4–6 of this
                // call's flags.
                e0.i1_2.a(0.0f, (bits >> 15) & 112, 5, this.val$progressColor, composer, null);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1709410903);
                // bits & 14 keeps text's bits 1–3 unchanged, since text is also the first argument
                // here.
                e0.c3_2.b(this.val$text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, bits & 14, 0, 65534);
                composer.endReplaceableGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
