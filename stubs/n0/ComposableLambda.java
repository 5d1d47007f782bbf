// Replaces n0.ComposableLambda, the half-renamed ComposableLambda: the same holder as n0.a_2.
package n0;

public final class ComposableLambda extends a_2 {
    public ComposableLambda(Object real) {
        super(real);
    }
}
