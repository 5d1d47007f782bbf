// Replaces cd.a_2, R8's name for dagger.hilt.internal.GeneratedComponent: extends it.
package cd;

public interface a_2 extends dagger.hilt.internal.GeneratedComponent {
}
