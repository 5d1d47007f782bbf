// Replaces recycle.BitmapPool, a half-renamed Glide BitmapPool: extends it.
package recycle;

public interface BitmapPool extends com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool {
}
