/*
 * Caps stack traces at 1024 elements through the StackTraceLimiter limit method.
 */
package app.stacktrace;

public final class StackTraceTruncator implements StackTraceLimiter {
    public final int maxSize;

    public StackTraceTruncator() {
        this.maxSize = 1024;
    }

    // Keeps the first and last halves of a trace longer than maxSize.
    @Override
    public final StackTraceElement[] limit(StackTraceElement[] elements) {
        if (elements.length <= this.maxSize) {
            // A trace at or under the cap comes back as the same array, not a copy.
            return elements;
        }
        // With maxSize 1024 both parts are 512. For 2000 elements, indexes 0–511 and 1488–1999
        // fill the copy. An odd maxSize would give the head part the extra slot.
        int size = this.maxSize / 2;
        int size2 = this.maxSize - size;
        StackTraceElement[] copy = new StackTraceElement[this.maxSize];
        System.arraycopy(elements, 0, copy, 0, size2);
        System.arraycopy(elements, elements.length - size, copy, size2, size);
        return copy;
    }
}
