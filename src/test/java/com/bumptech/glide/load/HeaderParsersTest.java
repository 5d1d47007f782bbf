/*
 * Checks the calls a_2.a, a_2.b and a_2.c against lists of ImageHeaderParser: Glide's
 * DefaultImageHeaderParser, and Skimmer, a stub that consumes part of the header before answering.
 * Each parser must see the header from its start, whether the stream can mark or not. A buffer
 * must be rewound between parsers, and a stream must be left at its start when a parser throws.
 * The first orientation other than -1 wins, and an empty parser list or a null input gives -1 or
 * UNKNOWN.
 */
package com.bumptech.glide.load;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.HexFormat;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Robolectric for Glide's DefaultImageHeaderParser, which logs through android.util.Log.
@RunWith(RobolectricTestRunner.class)
public class HeaderParsersTest {
    // A JPEG whose EXIF orientation is 6.
    static final byte[] JPEG = HexFormat.of().parseHex("ffd8ffe10022457869660000" + "4d4d002a00000008" + "0001011200030000000100060000" + "00000000ffd9");
    /**
     * Only the GIF signature bytes, which the assertions expect DefaultImageHeaderParser to report
     * as ImageType.GIF.
     */
    static final byte[] GIF = "GIF89a".getBytes();
    static final ImageHeaderParser EXIF = new DefaultImageHeaderParser();
    static final k5.b_2 POOL = new k5.b_2(new LruArrayPool());

    // Reads four bytes of the header, then answers the given orientation and no type.
    static class Skimmer implements ImageHeaderParser {
        final int orientation;

        Skimmer(int orientation) {
            this.orientation = orientation;
        }

        @Override
        public ImageType getType(InputStream is) throws IOException {
            // The skip is never undone here, so a later parser would start four bytes in unless
            // the caller restores the position.
            is.skip(4);
            return ImageType.UNKNOWN;
        }

        @Override
        public ImageType getType(ByteBuffer buffer) {
            // Moves the buffer's position four bytes forward, which must be undone before the next
            // parser reads.
            buffer.getInt();
            return ImageType.UNKNOWN;
        }

        @Override
        public int getOrientation(InputStream is, ArrayPool pool) throws IOException {
            is.skip(4);
            return orientation;
        }

        @Override
        public int getOrientation(ByteBuffer buffer, ArrayPool pool) {
            return orientation;
        }
    }

    /**
     * Only read() is overridden, and InputStream's default markSupported() returns false. The code
     * under test therefore cannot mark and reset this stream directly.
     */
    private static InputStream unmarkable(byte[] bytes) {
        InputStream in = new ByteArrayInputStream(bytes);
        return new InputStream() {
            @Override
            public int read() throws IOException {
                return in.read();
            }
        };
    }

    @Test
    public void theFirstParserThatKnowsTheOrientationWins() throws IOException {
        // Skimmer(-1) consumes four bytes and answers -1, so the 6 can only come from EXIF reading
        // the JPEG from its first byte. With Skimmer(3) first, 3 is expected instead.
        assertEquals(6, a_2.a(POOL, new ByteArrayInputStream(JPEG), List.of(new Skimmer(-1), EXIF)));
        assertEquals(3, a_2.a(POOL, new ByteArrayInputStream(JPEG), List.of(new Skimmer(3), EXIF)));
        assertEquals(-1, a_2.a(POOL, new ByteArrayInputStream(JPEG), List.of()));
        assertEquals(-1, a_2.a(POOL, null, List.of(EXIF)));
    }

    @Test
    public void aStreamThatCannotMarkIsBufferedSoEachParserStartsAtTheHeader() throws IOException {
        assertEquals(6, a_2.a(POOL, unmarkable(JPEG), List.of(new Skimmer(-1), EXIF)));
        // GIF is expected from EXIF even though the stub first read four of the six signature
        // bytes from a stream that cannot mark.
        assertEquals(ImageType.GIF, a_2.c(POOL, unmarkable(GIF), List.of(new Skimmer(-1), EXIF)));
    }

    @Test
    public void aBufferIsRewoundForEachParser() throws IOException {
        assertEquals(ImageType.GIF, a_2.b(List.of(new Skimmer(-1), EXIF), ByteBuffer.wrap(GIF)));
        // With only the stub, which always answers UNKNOWN, the result is UNKNOWN. A null buffer
        // also gives UNKNOWN.
        assertEquals(ImageType.UNKNOWN, a_2.b(List.of(new Skimmer(-1)), ByteBuffer.wrap(GIF)));
        assertEquals(ImageType.UNKNOWN, a_2.b(List.of(EXIF), null));
    }

    @Test
    public void aParserThatThrowsLeavesTheStreamAtTheMark() {
        ImageHeaderParser failing = new Skimmer(0) {
            @Override
            public int getOrientation(InputStream is, ArrayPool pool) throws IOException {
                super.getOrientation(is, pool);
                // The stub's four-byte skip happens before the throw, so the stream has moved when
                // the failure occurs.
                throw new IOException("bad header");
            }
        };
        ByteArrayInputStream stream = new ByteArrayInputStream(JPEG);
        assertThrows(IOException.class, () -> a_2.a(POOL, stream, List.of(failing, EXIF)));
        // All bytes still being available means the stream was back at its start after the
        // exception.
        assertEquals(JPEG.length, stream.available());
    }
}
