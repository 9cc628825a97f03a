/*
 * Registers the worker's assisted factory in a singleton-wide map keyed by the worker's fully
 * qualified class name, so Hilt's worker factory can look it up by that name.
 */
package com.norrirel.widget.update;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent.class)
public interface AppWidgetUpdateWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.norrirel.widget.update.AppWidgetUpdateWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      AppWidgetUpdateWorker_AssistedFactory factory);
}
