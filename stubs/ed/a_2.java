// Replaces ed.a_2, R8's name for javax.inject.Provider: extends it.
package ed;

public interface a_2<T> extends javax.inject.Provider<T> {
}
