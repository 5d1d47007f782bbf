/*
 * Holds an o2 object and a label. C() passes the label to that object's a() and returns p_2.a.
 */
package app.profile;

import androidx.compose.ui.platform.o2;

public final class CopyLabelAction extends sd.k_2 implements rd.a_2 {
    public final o2 $clipboard;
    public final String $label;

    public CopyLabelAction(o2 clipboard, String label) {
        super(0);
        this.$clipboard = clipboard;
        this.$label = label;
    }

    @Override
    public final Object C() {
        this.$clipboard.a(this.$label);
        return fd.p_2.a;
    }
}
