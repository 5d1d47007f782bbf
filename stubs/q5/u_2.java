// Replaces q5.u_2, R8's name for Glide's RecyclableBufferedInputStream: extends it.
package q5;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;

public final class u_2 extends RecyclableBufferedInputStream {
    public u_2(InputStream in, k5.b_2 arrayPool) {
        super(in, arrayPool);
    }
}
