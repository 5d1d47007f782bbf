// Replaces r1.c_2, R8's name for Compose's AnnotatedStringKt: c = intersect.
package r1;

public final class c_2 {
    public static boolean c(int lStart, int lEnd, int rStart, int rEnd) {
        return androidx.compose.ui.text.AnnotatedStringKt.intersect(lStart, lEnd, rStart, rEnd);
    }
}
