/*
 * Two-argument lambda that forwards its stored AuthTextFields and text, together with the given
 * composer, to AuthTextFields.showPlaceholder. The int $modifier serves as the changed flags.
 */
package app.image;

import g0.Composer;

public final class ConfirmationDialogBinder extends sd.Lambda implements rd.Function2 {
    public final AuthTextFields authTextFields;
    public final String text;
    public final int $modifier;

    public ConfirmationDialogBinder(AuthTextFields authTextFields, String text, int modifier) {
        super(2);
        this.authTextFields = authTextFields;
        this.text = text;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is forced on, as the recompose lambdas elsewhere do.
        int updatedChanged = f7.a_2.F1(this.$modifier | 1);
        AuthTextFields.showPlaceholder(this.authTextFields, this.text, (g0.j_2) composer, updatedChanged);
        return fd.Unit.INSTANCE;
    }
}
