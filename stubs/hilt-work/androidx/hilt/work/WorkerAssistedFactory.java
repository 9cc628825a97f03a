// Stand-in for androidx.hilt:hilt-work (not served by the registry here): builds one worker type
// from the runtime Context and WorkerParameters.
package androidx.hilt.work;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerAssistedFactory<T extends ListenableWorker> {
    T create(Context appContext, WorkerParameters params);
}
