// Replaces ng.q_2, R8's name for okhttp3.HttpUrl (final, so wrapped: a is the real one, f its path segments); a_2 is HttpUrl.Builder: e is parse, a is build.
package ng;

import java.util.List;
import okhttp3.HttpUrl;

public final class q_2 {
    public final HttpUrl a;
    public final List<String> f;

    q_2(HttpUrl url) {
        this.a = url;
        this.f = url.pathSegments();
    }

    @Override
    public String toString() {
        return a.toString();
    }

    public static final class a_2 {
        private HttpUrl url;

        public a_2 e(q_2 base, String input) {
            // Bad input with a base gives NullPointerException in a(), where OkHttp throws
            // IllegalArgumentException.
            url = base == null ? HttpUrl.get(input) : base.a.resolve(input);
            return this;
        }

        public q_2 a() {
            return new q_2(url);
        }
    }
}
