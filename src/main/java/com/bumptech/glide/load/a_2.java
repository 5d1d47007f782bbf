/*
 * Runs a list of ImageHeaderParser instances, in list order, against one image source and returns
 * the first definite answer. That answer is an orientation other than -1 from a, or an ImageType
 * other than UNKNOWN from b and c. The stream methods mark the stream once and reset it after each
 * parser, so every parser reads from the same starting point. The buffer method passes the buffer
 * to c6.a_2.c after each parser instead. A null source or an empty parser list gives -1 or
 * UNKNOWN.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import k5.b_2;

import q5.u_2;

public final class a_2 {

    /**
     * Read limit given to mark() before any parser runs: 5 * 1024 * 1024 = 5,242,880 bytes.
     */
    private static final int MARK_LIMIT_BYTES = 5 * 1024 * 1024;

    // Returns the first orientation a parser recognizes, or -1 when none does.
    public static int a(b_2 byteArrayPool, InputStream is, List parsers) throws IOException {
        if (is == null) {
            return -1;
        }

        // A stream that reports no mark support is wrapped in u_2 first, because every parser pass
        // ends in reset().
        if (!is.markSupported()) {
            is = new u_2(is, byteArrayPool);
        }
        is.mark(MARK_LIMIT_BYTES);

        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
            int result;
            try {
                result = parser.getOrientation(is, byteArrayPool);
            } finally {
                // Resetting in finally returns the stream to the mark even when getOrientation
                // throws, though the exception still leaves the method. Example: if the parsers
                // return -1 and then 6, the second parser reads from the same start as the first,
                // and 6 is returned after a second reset.
                is.reset();
            }

            if (result != -1) {
                return result;
            }
        }

        return -1;
    }

    public static ImageHeaderParser.ImageType b(List<ImageHeaderParser> parsers, ByteBuffer byteBuffer)
            throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType type;
            try {
                type = parser.getType(byteBuffer);
            } finally {
                // This runs in finally, so c6.a_2.c gets the buffer after every parser, including
                // one that throws, before the next parser or the caller sees it.
                c6.a_2.c(byteBuffer);
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType c(b_2 byteArrayPool, InputStream is, List parsers)
            throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        if (!is.markSupported()) {
            is = new u_2(is, byteArrayPool);
        }

        is.mark(MARK_LIMIT_BYTES);

        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
            ImageHeaderParser.ImageType result;
            try {
                result = parser.getType(is);
            } finally {
                // The order of mark and reset matches the orientation method. A parser that
                // returns UNKNOWN hands over to the next one, and only a known type ends the loop
                // early.
                is.reset();
            }
            if (result != ImageHeaderParser.ImageType.UNKNOWN) {
                return result;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
