// Replaces sd.Intrinsics, a half-renamed kotlin.jvm.internal.Intrinsics: f is checkNotNullParameter.
package sd;

public final class Intrinsics {
    public static void f(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
