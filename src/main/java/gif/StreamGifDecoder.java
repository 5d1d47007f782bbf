/*
 * Decodes GIF animations from an InputStream by reading the whole stream into memory and passing
 * the bytes, wrapped in a ByteBuffer, to the ByteBuffer-based decoder. handles first checks the
 * DISABLE_ANIMATION option and only then compares the image type found for the stream with GIF.
 */
package gif;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.a_2;

import load.Options;
import load.ResourceDecoder;

import engine.Resource;

import recycle.ArrayPool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class StreamGifDecoder implements ResourceDecoder<InputStream, GifDrawable> {
    public final ArrayPool arrayPool;
    public final List<ImageHeaderParser> parsers;
    public final ResourceDecoder<ByteBuffer, GifDrawable> byteBufferDecoder;

    public StreamGifDecoder(List<ImageHeaderParser> list, ByteBufferGifDecoder byteBufferGifDecoder, ArrayPool arrayPool) {
        this.parsers = list;
        this.byteBufferDecoder = byteBufferGifDecoder;
        this.arrayPool = arrayPool;
    }

    @Override // load.ResourceDecoder
    public boolean handles(InputStream inputStream, Options options) throws IOException {
        // The && short-circuits, so when animation is disabled the stream is never examined. The
        // cast and booleanValue need the option to yield a non-null Boolean.
        return !((Boolean) options.get(GifOptions.DISABLE_ANIMATION)).booleanValue() && a_2.c(this.arrayPool, inputStream, this.parsers) == ImageHeaderParser.ImageType.GIF;
    }

    @Override // load.ResourceDecoder
    public Resource<GifDrawable> decode(InputStream inputStream, int width, int height, Options options) throws IOException {
        byte[] data;
        // The output and the read buffer both start at 16384 bytes, and the output grows as needed
        // for larger streams.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        try {
            byte[] buffer = new byte[16384];
            while (true) {
                int read = inputStream.read(buffer);
                // -1 marks the end of the stream. A read of 0 bytes just loops again.
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byteArrayOutputStream.flush();
            data = byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            // Level 5 is Log.WARN. A read failure is logged only if that level is enabled for the
            // tag, and it becomes a null result instead of propagating.
            if (Log.isLoggable("StreamGifDecoder", 5)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            data = null;
        }
        // A null return means nothing was decoded. The input stream is not closed here.
        return data == null ? null : this.byteBufferDecoder.decode(ByteBuffer.wrap(data), width, height, options);
    }
}
