// Replaces s.b_2$h, R8's name for a Compose Arrangement (Horizontal or Vertical): holds the real one.
package s;

public class b_2$h {
    public final Object real;

    public b_2$h(Object real) {
        this.real = real;
    }
}
