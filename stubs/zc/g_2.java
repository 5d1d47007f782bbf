// Replaces zc.g_2, R8's name for Hilt's RetainedLifecycleImpl: holds the real one.
package zc;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class g_2 implements wc.a_2 {
    public final RetainedLifecycleImpl real = new RetainedLifecycleImpl();
}
