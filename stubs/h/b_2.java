// Replaces h.b_2, R8's name for appcompat's ContextThemeWrapper, with its theme id as a.
package h;

public final class b_2 extends androidx.appcompat.view.ContextThemeWrapper {
    public final int a;

    public b_2(android.content.Context base, int themeResId) {
        super(base, themeResId);
        this.a = themeResId;
    }
}
