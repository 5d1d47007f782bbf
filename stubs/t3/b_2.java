// Replaces t3.b_2, R8's name for androidx.hilt.work.WorkerAssistedFactory (hilt-work is not served): a is create.
package t3;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface b_2<T extends ListenableWorker> {
    T a(Context context, WorkerParameters parameters);
}
