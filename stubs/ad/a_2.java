// Replaces ad.a_2, R8's name for Hilt's ApplicationContextModule: a is the application context it provides.
package ad;

import android.content.Context;

public final class a_2 {
    public final Context a;

    public a_2(Context context) {
        this.a = context;
    }
}
