// Replaces zg.b_2, R8's name for okhttp's HttpLoggingInterceptor: hands on to it; c is the level, 1 (NONE) to 4 (BODY).
package zg;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public final class b_2 implements Interceptor {
    public int c = 1;
    private final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

    public b_2(int defaultsMask) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        interceptor.setLevel(HttpLoggingInterceptor.Level.values()[c - 1]);
        return interceptor.intercept(chain);
    }
}
