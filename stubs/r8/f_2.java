// Replaces r8.f_2, R8's name for com.google.firebase.components.ComponentFactory: extends it; b is create.
package r8;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public interface f_2 extends ComponentFactory<Object> {
    Object b(u_2 container);

    @Override
    default Object create(ComponentContainer container) {
        return b(new u_2(container));
    }
}
