/*
 * Focus callback for textFieldWithPlaceholder: on each focus event it writes null into the shared
 * label state when focusState.b() is true, and placeholderText otherwise.
 */
package app.image;

import g0.t1_2;

public final class EmptyTextCallback extends sd.k_2 implements rd.l_2 {
    public final String placeholderText;
    public final t1_2<String> labelState;

    public EmptyTextCallback(t1_2 labelState, String placeholderText) {
        super(1);
        this.placeholderText = placeholderText;
        this.labelState = labelState;
    }

    @Override
    public final Object X(Object focusArg) {
        u0.u_2 focusState = (u0.u_2) focusArg;
        String value = focusState.b() ? null : placeholderText;
        labelState.setValue(value);
        return fd.p_2.a;
    }
}
