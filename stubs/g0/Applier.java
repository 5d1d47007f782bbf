// Replaces g0.Applier, the half-renamed Applier: marks the real applier a wrapped Composer hands out.
package g0;

public interface Applier<N> extends androidx.compose.runtime.Applier<N> {
}
