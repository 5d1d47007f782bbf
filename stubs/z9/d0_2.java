// Replaces z9.d0_2, R8's name for com.squareup.moshi.Moshi (final, so wrapped: b is the real one); a_2 is Moshi.Builder, whose list a keeps what is added, in order; a and b are adapter(Class) and adapter(Type).
package z9;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.util.ArrayList;
import java.util.List;

public final class d0_2 {
    public final Moshi b;

    public d0_2(a_2 builder) {
        Moshi.Builder real = new Moshi.Builder();
        for (Object added : builder.a) {
            if (added instanceof JsonAdapter.Factory) real.add((JsonAdapter.Factory) added);
            else real.add(added);
        }
        this.b = real.build();
    }

    public t_2 a(Class<?> type) {
        return new t_2(b.adapter(type));
    }

    public t_2 b(java.lang.reflect.Type type) {
        return new t_2(b.adapter(type));
    }

    public static final class a_2 {
        public final List<Object> a = new ArrayList<>();

        public a_2 a(Object adapter) {
            a.add(adapter);
            return this;
        }
    }
}
