// Replaces m7.j_2, R8's name for com.google.android.gms.tasks.TaskCompletionSource: extends it.
package m7;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class j_2<T> extends TaskCompletionSource<T> {
}
