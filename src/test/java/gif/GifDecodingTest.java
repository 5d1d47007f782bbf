/*
 * Checks the app's GIF decoders under Robolectric. StreamGifDecoder first checks whether a stream
 * is an animated GIF it should take, then decodes it into an animated drawable through a
 * ByteBufferGifDecoder. GifFrameDecoder turns whichever frame a gif decoder currently points at
 * into a bitmap. The nested classes let the image library's own bitmap pool and GIF decoder be
 * passed wherever the app's recycle.BitmapPool and gifdecoder.GifDecoder interfaces are expected.
 */
package gif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import engine.Resource;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HexFormat;
import java.util.List;
import load.Options;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GifDecodingTest {
    // A 2x2 GIF of two frames: black, then white.
    static final byte[] GIF = HexFormat.of().parseHex("47494638396102000200800000000000ffffff"
            + "21f904000a0000002c00000000020002000002030408140021f904000a0000002c00000000020002000002034c9814003b");

    /**
     * One object serves both the library's GifBitmapProvider and the app's decoders, which take
     * recycle.BitmapPool.
     */
    static final class Bitmaps extends BitmapPoolAdapter implements recycle.BitmapPool {}

    /**
     * Holds GIF from construction, so a test only has to step it with advance() and hand it to
     * GifFrameDecoder.
     */
    static final class Frames extends StandardGifDecoder implements gifdecoder.GifDecoder {
        Frames() {
            super(new GifBitmapProvider(new Bitmaps()));
            read(GIF);
        }
    }

    /**
     * Wraps an empty library Options, so DISABLE_ANIMATION keeps its default and animation stays
     * allowed.
     */
    private static final Options OPTIONS = new Options(new com.bumptech.glide.load.Options());

    /**
     * Both layers get the same parser list, so the header check in handles and the decode behind
     * it judge the stream alike.
     */
    private static StreamGifDecoder decoder() {
        List<ImageHeaderParser> parsers = List.of(new DefaultImageHeaderParser());
        return new StreamGifDecoder(parsers, new ByteBufferGifDecoder(RuntimeEnvironment.getApplication(), parsers, new Bitmaps(), new LruArrayPool()), new recycle.ArrayPool(new LruArrayPool()));
    }

    @Test
    public void decodesAGifStreamIntoItsFrames() throws IOException {
        StreamGifDecoder decoder = decoder();
        assertTrue(decoder.handles(new ByteArrayInputStream(GIF), OPTIONS));
        // The requested 2x2 matches the image; get().drawable unwraps the resource down to the
        // library drawable.
        com.bumptech.glide.load.resource.gif.GifDrawable drawable = decoder.decode(new ByteArrayInputStream(GIF), 2, 2, OPTIONS).get().drawable;
        assertEquals(2, drawable.getFrameCount());
        assertEquals(Color.BLACK, drawable.getFirstFrame().getPixel(1, 1));
    }

    @Test
    public void declinesWithAnimationDisabledOrAHeaderThatIsNotGif() throws IOException {
        Options disabled = new Options(new com.bumptech.glide.load.Options()
                .set(com.bumptech.glide.load.resource.gif.GifOptions.DISABLE_ANIMATION, true));
        ByteArrayInputStream stream = new ByteArrayInputStream(GIF);
        assertFalse(decoder().handles(stream, disabled));
        // The stream still holds every byte, so the disabled option makes handles answer false
        // before any header read.
        assertEquals("the header is not read", GIF.length, stream.available());
        // With animation allowed, plain text still fails because its header is not a GIF one.
        assertFalse(decoder().handles(new ByteArrayInputStream("not an image".getBytes()), OPTIONS));
    }

    @Test
    public void aStreamThatFailsToReadDecodesToNull() throws IOException {
        // Every read throws, so decoding fails at the first byte.
        InputStream failing = new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("gone");
            }
        };
        // decode reports the failed read by returning null rather than throwing.
        assertNull(decoder().decode(failing, 2, 2, OPTIONS));
    }

    @Test
    public void frameDecoderTakesTheCurrentFrameAtItsOwnSize() {
        Frames frames = new Frames();
        GifFrameDecoder decoder = new GifFrameDecoder(new Bitmaps());
        // The decoder starts before the first frame, so one advance() is needed to reach the black
        // frame.
        frames.advance();
        Resource<Bitmap> first = decoder.decode(frames, 100, 100, OPTIONS);
        // The 100x100 request is ignored: the bitmap keeps the frame's 2-pixel width.
        assertEquals(2, first.get().getWidth());
        assertEquals(Color.BLACK, first.get().getPixel(0, 0));
        // A second advance() moves on to the white frame, and the same GifFrameDecoder renders it.
        frames.advance();
        assertEquals(Color.WHITE, decoder.decode(frames, 100, 100, OPTIONS).get().getPixel(0, 0));
    }
}
