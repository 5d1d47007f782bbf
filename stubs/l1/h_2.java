// Replaces l1.h_2, R8's name for Compose's ComposeUiNode: a_2 = Companion (b_4 Constructor, f_4 SetMeasurePolicy, e_4 SetResolvedCompositionLocals).
package l1;

public final class h_2 {
    public static final h_2$a_2$c f_4 = a_2.f_4;

    public static final class a_2 {
        public static final c0_2$a b_4 = new c0_2$a();
        public static final h_2$a_2$c f_4 = new h_2$a_2$c();
        public static final h_2$a_2$e e_4 = new h_2$a_2$e();
    }
}
