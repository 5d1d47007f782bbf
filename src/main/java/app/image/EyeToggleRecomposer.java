package app.image;

import fd.Unit;

import g0.Composer;

import rd.Function2;

import sd.Lambda;

public final class EyeToggleRecomposer extends Lambda implements Function2 {

    public final AuthTextFields owner;
    public final String label;
    public final int changed;

    public EyeToggleRecomposer(AuthTextFields owner, String label, int changed) {
        super(2);
        this.owner = owner;
        this.label = label;
        this.changed = changed;
    }

    @Override // rd.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // Bit 0 is added to the stored changed value to mark a restart; the value handed to the
        // block is ignored.
        int updatedFlags = f7.a_2.F1(this.changed | 1);
        AuthTextFields.showPlaceholder(this.owner, this.label, (g0.j_2) composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
