/*
 * Holds an o2 object and a text. C() passes the text to that object's a() and returns p_2.a.
 */
package app.profile;

import androidx.compose.ui.platform.o2;

public final class CopyTextAction extends sd.k_2 implements rd.a_2 {
    public final o2 $clipboard;
    public final String $text;

    public CopyTextAction(o2 clipboard, String text) {
        super(0);
        this.$clipboard = clipboard;
        this.$text = text;
    }

    @Override
    public final Object C() {
        this.$clipboard.a(this.$text);
        return fd.p_2.a;
    }
}
