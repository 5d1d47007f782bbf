/*
 * Checks that StackTraceTruncator, used through the StackTraceLimiter interface, caps a trace at
 * 1024 frames. It keeps the first 512 frames and the last 512, and returns the very same array
 * when the trace already has 1024 frames or fewer.
 */
package app.stacktrace;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class StackTraceTruncatorTest {
    /**
     * Gives every frame its own method suffix and line number, so the array comparison can tell
     * exactly which frames survived.
     */
    private static StackTraceElement[] trace(int size) {
        StackTraceElement[] elements = new StackTraceElement[size];
        for (int i = 0; i < size; i++) {
            elements[i] = new StackTraceElement("C", "m" + i, "C.java", i);
        }
        return elements;
    }

    @Test
    public void longTraceKeepsItsFirstAndLastHalves() {
        StackTraceElement[] elements = trace(1500);
        StackTraceElement[] limited = new StackTraceTruncator().limit(elements);
        StackTraceElement[] expected = new StackTraceElement[1024];
        System.arraycopy(elements, 0, expected, 0, 512);
        // With 1500 frames the tail starts at 1500 - 512 = 988, so the 476 frames from 512 to 987
        // are dropped.
        System.arraycopy(elements, 1500 - 512, expected, 512, 512);
        assertArrayEquals(expected, limited);
    }

    @Test
    public void traceAtOrUnderTheLimitIsTheSameArray() {
        StackTraceLimiter limiter = new StackTraceTruncator();
        StackTraceElement[] atLimit = trace(1024);
        StackTraceElement[] small = trace(3);
        assertSame(atLimit, limiter.limit(atLimit));
        assertSame(small, limiter.limit(small));
    }
}
