// Replaces gif.ByteBufferGifDecoder, Glide's ByteBufferGifDecoder: hands on to it.
package gif;

import android.content.Context;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.gif.GifDrawableResource;

import engine.Resource;
import load.Options;
import load.ResourceDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

public final class ByteBufferGifDecoder implements ResourceDecoder<ByteBuffer, GifDrawable> {
    private final com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder decoder;

    public ByteBufferGifDecoder(Context context, List<ImageHeaderParser> parsers, BitmapPool bitmapPool, ArrayPool arrayPool) {
        this.decoder = new com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder(context, parsers, bitmapPool, arrayPool);
    }

    @Override
    public boolean handles(ByteBuffer source, Options options) throws IOException {
        return decoder.handles(source, options.options);
    }

    @Override
    public Resource<GifDrawable> decode(ByteBuffer source, int width, int height, Options options) {
        GifDrawableResource resource = decoder.decode(source, width, height, options.options);
        return resource == null ? null : new Resource<GifDrawable>() {
            @Override
            public Class<GifDrawable> getResourceClass() {
                return GifDrawable.class;
            }

            @Override
            public GifDrawable get() {
                return new GifDrawable(resource.get());
            }

            @Override
            public int getSize() {
                return resource.getSize();
            }

            @Override
            public void recycle() {
                resource.recycle();
            }
        };
    }
}
