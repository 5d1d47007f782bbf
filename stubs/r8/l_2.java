// Replaces r8.l_2, R8's name for com.google.firebase.components.Dependency: a is required.
package r8;

import com.google.firebase.components.Dependency;

public final class l_2 {
    public static Dependency a(Class<?> type) {
        return Dependency.required(type);
    }
}
