/*
 * Adapts a GifDecoder to the resource decoder interface by taking its next frame as a Bitmap and
 * wrapping it in a BitmapResource tied to the bitmap pool.
 */
package gif;

import android.graphics.Bitmap;

import gifdecoder.GifDecoder;

import load.Options;
import load.ResourceDecoder;

import engine.Resource;

import recycle.BitmapPool;

import bitmap.BitmapResource;

public final class GifFrameDecoder implements ResourceDecoder<GifDecoder, Bitmap> {
    public final BitmapPool bitmapPool;

    public GifFrameDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override // load.ResourceDecoder
    public boolean handles(GifDecoder gifDecoder, Options options) {
        // Accepts every decoder, whatever the options.
        return true;
    }

    @Override // load.ResourceDecoder
    public Resource<Bitmap> decode(GifDecoder gifDecoder, int width, int height, Options options) {
        // The requested width, height and options are not used here.
        return BitmapResource.obtain(gifDecoder.getNextFrame(), this.bitmapPool);
    }
}
