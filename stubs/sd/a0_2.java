// Replaces sd.a0_2, R8's name for kotlin.jvm.internal.Ref.ObjectRef (final, so not extended): the shared cell k.
package sd;

/**
 * Here toString is Object's; Ref.ObjectRef's toString gives the held value's string.
 */
public final class a0_2<T> {
    public T k;
}
