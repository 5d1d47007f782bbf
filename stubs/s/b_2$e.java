// Replaces s.b_2$e, R8's name for Compose's Arrangement.HorizontalOrVertical: holds the real one.
package s;

public class b_2$e extends b_2$h {
    public b_2$e(Object real) {
        super(real);
    }
}
