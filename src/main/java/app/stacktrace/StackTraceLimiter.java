/*
 * Contract for trimming stack traces; implementations set the bound.
 */
package app.stacktrace;

/**
 * Shortens a stack trace to a bounded number of elements.
 */
public interface StackTraceLimiter {
    StackTraceElement[] limit(StackTraceElement[] elements);
}
