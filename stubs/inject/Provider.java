// Replaces inject.Provider, a half-renamed com.google.firebase.inject.Provider: extends it.
package inject;

public interface Provider<T> extends com.google.firebase.inject.Provider<T> {
}
