// Replaces json.a_2, firebase-encoders-json's default fallback encoder: it fails for any unregistered type.
package json;

public final class a_2 implements h9.d_2<Object> {
    @Override
    public void a(Object value, h9.e_2 context) {
        throw new h9.b_2("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
