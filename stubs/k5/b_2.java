// Replaces k5.b_2, R8's name for Glide's ArrayPool: hands each call on to a real pool (LruArrayPool is final).
package k5;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public class b_2 implements ArrayPool {
    private final ArrayPool pool;

    public b_2(ArrayPool pool) {
        this.pool = pool;
    }

    @Override
    @Deprecated
    public <T> void put(T array, Class<T> arrayClass) {
        pool.put(array, arrayClass);
    }

    @Override
    public <T> void put(T array) {
        pool.put(array);
    }

    @Override
    public <T> T get(int size, Class<T> arrayClass) {
        return pool.get(size, arrayClass);
    }

    @Override
    public <T> T getExact(int size, Class<T> arrayClass) {
        return pool.getExact(size, arrayClass);
    }

    @Override
    public void clearMemory() {
        pool.clearMemory();
    }

    @Override
    public void trimMemory(int level) {
        pool.trimMemory(level);
    }
}
