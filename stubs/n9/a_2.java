// Replaces n9.a_2, R8's name for com.google.firebase.inject.Deferred: extends it.
package n9;

public interface a_2<T> extends com.google.firebase.inject.Deferred<T> {
}
