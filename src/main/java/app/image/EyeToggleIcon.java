package app.image;

import fd.Unit;

import g0.Composer;

import rd.Function2;

import sd.Lambda;

import app.dimens.BackgroundColors;

public final class EyeToggleIcon extends Lambda implements Function2 {

    public final boolean visible;

    public EyeToggleIcon(boolean visible) {
        super(2);
        this.visible = visible;
    }

    @Override // rd.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Mask 11 tests bits 0, 1 and 3; a value of 2 while skipping means nothing changed.
        if ((((Number) changedObject).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            e0.h0_2.b(o1.b_2.a(this.visible ? com.prirelia.glaze.R.drawable.ic_eye_show : com.prirelia.glaze.R.drawable.ic_eye_hide, composer), null, null, BackgroundColors.icon, composer, 56, 4);
        }
        return Unit.INSTANCE;
    }
}
