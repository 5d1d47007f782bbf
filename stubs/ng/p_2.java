// Replaces ng.p_2, R8's name for okhttp3.Headers: a_2 wraps its Builder (b adds a header unchecked for non-ASCII, c builds), b_2.a checks a header name as Builder.add does.
package ng;

import okhttp3.Headers;

public final class p_2 {
    public static final class a_2 {
        private final Headers.Builder builder = new Headers.Builder();

        public a_2 b(String name, String value) {
            builder.addUnsafeNonAscii(name, value);
            return this;
        }

        public Headers c() {
            return builder.build();
        }
    }

    public static final class b_2 {
        public static void a(String name) {
            new Headers.Builder().add(name, "");
        }
    }
}
