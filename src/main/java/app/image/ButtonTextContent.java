package app.image;

import fd.Unit;

import g0.Composer;
import g0.f0_2;
import g0.w1_2;

import rd.Function3;

import s.RowScope;

import sd.Intrinsics;
import sd.Lambda;

public final class ButtonTextContent extends Lambda implements Function3 {

    public final String val$text;
    /**
     * TextButton's dirty word, where text occupies bits 4–6 as the second parameter.
     */
    public final int val$changed;

    public ButtonTextContent(String text, int changed) {
        super(3);
        this.val$text = text;
        this.val$changed = changed;
    }

    @Override // rd.Function3
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        RowScope rowScope = (RowScope) scopeObject;
        Composer composer = (Composer) composerObject;
        int changedFlags = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        if ((changedFlags & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            w1_2 unused = f0_2.a;
            // (val$changed >> 3) & 14 moves those bits down to bits 1–3, the slot of the first
            // argument.
            e0.c3_2.b(this.val$text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, (this.val$changed >> 3) & 14, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
