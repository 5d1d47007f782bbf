// Replaces dd.b_2, R8's name for dagger.internal.SingleCheck: hands on to SingleCheck.provider; c is its UNINITIALIZED mark.
package dd;

import dagger.internal.SingleCheck;

public final class b_2<T> implements ed.a_2<T> {
    public static final Object c = new Object();
    private final javax.inject.Provider<T> provider;

    public b_2(ed.a_2<T> provider) {
        this.provider = SingleCheck.provider(provider);
    }

    @Override
    public T get() {
        return provider.get();
    }
}
