// Replaces r8.a_2, R8's merged class of ComponentFactory lambdas; id 0 is Component.of's: the fixed value.
package r8;

public final class a_2 implements f_2 {
    private final Object value;

    public a_2(int id, Object value) {
        this.value = value;
    }

    @Override
    public Object b(u_2 container) {
        return value;
    }
}
