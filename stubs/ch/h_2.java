// Replaces ch.h_2, R8's name for retrofit's DefaultCallAdapterFactory (package-private; see ch.c_2).
package ch;

import java.util.concurrent.Executor;

public final class h_2 extends c_2.a_2 {
    public h_2(Executor callbackExecutor) {
    }
}
