// Replaces ch.c_2.a_2, R8's name for retrofit2.CallAdapter.Factory, as the base of retrofit's package-private default factories (ch.e_2, ch.h_2): Retrofit.Builder adds the real ones itself, so these adapt nothing.
package ch;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class c_2 {
    public abstract static class a_2 extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            return null;
        }
    }
}
