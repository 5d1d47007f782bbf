// Replaces ch.e_2, R8's name for retrofit's CompletableFutureCallAdapterFactory (package-private; see ch.c_2).
package ch;

public final class e_2 extends c_2.a_2 {
    public static final e_2 a = new e_2();
}
