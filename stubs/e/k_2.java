// Replaces e.k_2, R8's name for dagger.internal.SetBuilder (merged with another class; the second constructor argument picks it): f is add, h is build.
package e;

import dagger.internal.SetBuilder;
import java.util.Set;

public final class k_2 {
    private final SetBuilder<Object> builder;

    public k_2(int expectedSize, int mergedClassId) {
        this.builder = SetBuilder.newSetBuilder(expectedSize);
    }

    public k_2 f(Object element) {
        builder.add(element);
        return this;
    }

    public Set h() {
        return builder.build();
    }
}
