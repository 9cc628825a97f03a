/*
 * Declares the assisted factory that WorkManager's Hilt integration uses to build
 * AppWidgetUpdateWorker from a Context and WorkerParameters.
 */
package com.norrirel.widget.update;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface AppWidgetUpdateWorker_AssistedFactory extends
    WorkerAssistedFactory<AppWidgetUpdateWorker> {
}
