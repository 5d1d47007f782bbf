// Replaces xc.a_2, R8's name for dagger.hilt.android.components.ActivityRetainedComponent: extends it.
package xc;

public interface a_2 extends dagger.hilt.android.components.ActivityRetainedComponent {
}
