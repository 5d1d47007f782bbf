// Replaces n0.ComposableLambdaKt, the half-renamed ComposableLambdaKt: the same as n0.b_2.
package n0;

public final class ComposableLambdaKt {
    public static ComposableLambda b(g0.Composer composer, int key, Object block) {
        return (ComposableLambda) b_2.b(composer, key, block);
    }

    public static ComposableLambda c(int key, Object block, boolean tracked) {
        return (ComposableLambda) b_2.c(key, block, tracked);
    }
}
