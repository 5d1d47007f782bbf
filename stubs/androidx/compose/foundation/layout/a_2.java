// Replaces androidx.compose.foundation.layout.a_2, R8's name for Compose's BoxScopeInstance: a = the instance, a(...) = align.
package androidx.compose.foundation.layout;

public final class a_2 extends s.i_2.Holder {
    public static final a_2 a = new a_2();

    private a_2() {
        super(BoxScopeInstance.INSTANCE);
    }
}
