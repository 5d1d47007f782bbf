// Replaces dd.a_2, R8's name for dagger.internal.DoubleCheck: a hands on to DoubleCheck.provider.
package dd;

import dagger.internal.DoubleCheck;

public final class a_2<T> implements ed.a_2<T> {
    private final javax.inject.Provider<T> provider;

    private a_2(javax.inject.Provider<T> provider) {
        this.provider = provider;
    }

    public static <T> ed.a_2<T> a(ed.a_2<T> provider) {
        return provider instanceof a_2 ? provider : new a_2<>(DoubleCheck.provider(provider));
    }

    @Override
    public T get() {
        return provider.get();
    }
}
