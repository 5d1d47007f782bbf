package app.image;

import fd.Unit;

import g0.Composer;
import g0.f0_2;
import g0.w1_2;

import rd.Function2;
import rd.Function3;

import s.ColumnScope;

import sd.Intrinsics;
import sd.Lambda;

public final class CardContentWrapper extends Lambda implements Function3 {

    public final Function2<Composer, Integer, Unit> val$content;
    public final int val$bits;

    public CardContentWrapper(int bits, Function2 content) {
        super(3);
        this.val$content = content;
        this.val$bits = bits;
    }

    @Override // rd.Function3
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        ColumnScope columnScope = (ColumnScope) scopeObject;
        Composer composer = (Composer) composerObject;
        int changedFlags = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
        if ((changedFlags & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            w1_2 unused = f0_2.a;
            // Shifting by 12 and masking with 14 moves content's bits 13–15 into bits 1–3 of the
            // flags that content receives.
            Integer contentChanged = (this.val$bits >> 12) & 14;
            this.val$content.invoke(composer, contentChanged);
        }
        return Unit.INSTANCE;
    }
}
