// Replaces r8.u_2, R8's name for com.google.firebase.components.ComponentContainer: wraps the one a
// factory is given; a is get.
package r8;

import com.google.firebase.components.ComponentContainer;

public final class u_2 {
    private final ComponentContainer container;

    public u_2(ComponentContainer container) {
        this.container = container;
    }

    public <T> T a(Class<T> type) {
        return container.get(type);
    }
}
