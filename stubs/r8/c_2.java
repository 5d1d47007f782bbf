// Replaces r8.c_2, R8's name for com.google.firebase.components.Component (final there): wraps one,
// made by its Builder a_2 (e the type, 1 into a set; f the factory; a adds a dependency; b builds).
package r8;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

import java.util.ArrayList;
import java.util.List;

public final class c_2<T> {
    public final Component<T> component;

    c_2(Component<T> component) {
        this.component = component;
    }

    public static a_2 a(Class<?> type) {
        return new a_2(type);
    }

    public static final class a_2 {
        private final Class type;
        private final List<Dependency> dependencies = new ArrayList<>();
        public int e;
        public f_2 f;

        a_2(Class<?> type) {
            this.type = type;
        }

        public a_2 a(Dependency dependency) {
            dependencies.add(dependency);
            return this;
        }

        public c_2<?> b() {
            Component.Builder builder = e == 1 ? Component.intoSetBuilder(type) : Component.builder(type);
            for (Dependency dependency : dependencies) {
                builder.add(dependency);
            }
            return new c_2<>(builder.factory(f).build());
        }
    }
}
