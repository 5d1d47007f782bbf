// Replaces l1.ComposeUiNode, the half-renamed ComposeUiNode: the same Companion members as l1.h_2.
package l1;

public final class ComposeUiNode {
    public static final class Companion {
        public static final c0_2$a Constructor = h_2.a_2.b_4;
        public static final h_2$a_2$c SetMeasurePolicy = h_2.a_2.f_4;
        public static final h_2$a_2$e SetResolvedCompositionLocals = h_2.a_2.e_4;
    }
}
