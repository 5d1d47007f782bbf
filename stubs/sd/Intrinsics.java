// Replaces sd.Intrinsics, the half-renamed kotlin.jvm.internal.Intrinsics (with f, R8's name of checkNotNullParameter): hands on to it.
package sd;

public final class Intrinsics {
    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void f(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }
}
