// Replaces app.retrofit.w_2, R8's name for retrofit's Platform (package-private) on Android: c is the platform, a says Java 8 types are there, a() is the main-thread callback executor.
package app.retrofit;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class w_2 {
    public static final w_2 c = new w_2();
    public final boolean a = true;

    public Executor a() {
        return new Handler(Looper.getMainLooper())::post;
    }
}
