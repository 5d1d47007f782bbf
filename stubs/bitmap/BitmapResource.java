// Replaces bitmap.BitmapResource, a half-renamed Glide BitmapResource: extends it; obtain as Glide's (null for no bitmap).
package bitmap;

import android.graphics.Bitmap;

import recycle.BitmapPool;

public final class BitmapResource extends com.bumptech.glide.load.resource.bitmap.BitmapResource implements engine.Resource<Bitmap> {
    private BitmapResource(Bitmap bitmap, BitmapPool bitmapPool) {
        super(bitmap, bitmapPool);
    }

    public static BitmapResource obtain(Bitmap bitmap, BitmapPool bitmapPool) {
        return bitmap == null ? null : new BitmapResource(bitmap, bitmapPool);
    }
}
