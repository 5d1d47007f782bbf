// Replaces b6.b_2, R8's name for Glide's ObjectKey: a signature key that hands on to it.
package b6;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.ObjectKey;

import java.security.MessageDigest;

public final class b_2 implements Key {
    private final ObjectKey real;

    public b_2(Object object) {
        this.real = new ObjectKey(object);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        real.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && real.equals(((b_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
