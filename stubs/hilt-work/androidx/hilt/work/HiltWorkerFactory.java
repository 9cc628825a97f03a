// Stand-in for androidx.hilt:hilt-work (not served by the registry here): a WorkManager factory
// that builds each worker through the assisted factory bound under the worker's class name.
package androidx.hilt.work;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import java.util.Map;
import javax.inject.Provider;

public final class HiltWorkerFactory extends WorkerFactory {
    private final Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> factories;

    HiltWorkerFactory(Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> factories) {
        this.factories = factories;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters params) {
        Provider<WorkerAssistedFactory<? extends ListenableWorker>> factory = factories.get(workerClassName);
        // null lets WorkManager build a worker that has no binding by reflection.
        return factory == null ? null : factory.get().create(appContext, params);
    }
}
