// Replaces ng.u_2, R8's name for okhttp3.OkHttpClient (wrapped: a is the real one); a_2 is its Builder: c the interceptors, r and s the connect and read timeouts in ms.
package ng;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class u_2 {
    public final OkHttpClient a;

    public u_2(a_2 builder) {
        // Only interceptors and connect and read timeouts carry over; other settings stay OkHttp
        // defaults.
        OkHttpClient.Builder real = new OkHttpClient.Builder()
            .connectTimeout(builder.r, TimeUnit.MILLISECONDS)
            .readTimeout(builder.s, TimeUnit.MILLISECONDS);
        builder.c.forEach(real::addInterceptor);
        this.a = real.build();
    }

    public static final class a_2 {
        public final List<Interceptor> c = new ArrayList<>();
        public int r = 10_000;
        public int s = 10_000;
    }
}
