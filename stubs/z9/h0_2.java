// Replaces z9.h0_2, R8's name for com.squareup.moshi.Types: d is newParameterizedType.
package z9;

import com.squareup.moshi.Types;
import java.lang.reflect.Type;

public final class h0_2 {
    public static Type d(Type rawType, Type... typeArguments) {
        return Types.newParameterizedType(rawType, typeArguments);
    }
}
