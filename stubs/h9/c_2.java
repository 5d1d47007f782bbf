// Replaces h9.c_2, R8's name for firebase-encoders' FieldDescriptor: a is its name.
package h9;

public final class c_2 {
    public final String a;

    public c_2(String name) {
        this.a = name;
    }
}
