// Replaces recycle.ArrayPool, a half-renamed Glide ArrayPool: the same class as k5.b_2.
package recycle;

public final class ArrayPool extends k5.b_2 {
    public ArrayPool(com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool pool) {
        super(pool);
    }
}
