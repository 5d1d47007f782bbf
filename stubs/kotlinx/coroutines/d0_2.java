// Replaces kotlinx.coroutines.d0_2, R8's name for kotlinx.coroutines.CoroutineScope: extends it.
package kotlinx.coroutines;

public interface d0_2 extends CoroutineScope {
}
