// Replaces s.b_2$i, R8's name for Compose's Arrangement.Vertical: holds the real one.
package s;

public class b_2$i extends b_2$h {
    public b_2$i(Object real) {
        super(real);
    }
}
