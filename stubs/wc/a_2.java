// Replaces wc.a_2, R8's name for dagger.hilt.android.ActivityRetainedLifecycle; zc.g_2 holds the real one.
package wc;

public interface a_2 {
}
