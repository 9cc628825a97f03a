/*
 * Implements the worker's assisted factory by forwarding each create call, with its Context and
 * WorkerParameters, to AppWidgetUpdateWorker_Factory, which adds the injected use cases. Each
 * static method wraps one new implementation in an InstanceFactory, so that provider always hands
 * out the same factory object. The two methods differ only in the Provider type they return.
 */
package com.norrirel.widget.update;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AppWidgetUpdateWorker_AssistedFactory_Impl implements AppWidgetUpdateWorker_AssistedFactory {
  private final AppWidgetUpdateWorker_Factory delegateFactory;

  AppWidgetUpdateWorker_AssistedFactory_Impl(AppWidgetUpdateWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AppWidgetUpdateWorker create(Context context, WorkerParameters params) {
    return delegateFactory.get(context, params);
  }

  public static Provider<AppWidgetUpdateWorker_AssistedFactory> create(
      AppWidgetUpdateWorker_Factory delegateFactory) {
    return InstanceFactory.create(new AppWidgetUpdateWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AppWidgetUpdateWorker_AssistedFactory> createFactoryProvider(
      AppWidgetUpdateWorker_Factory delegateFactory) {
    return InstanceFactory.create(new AppWidgetUpdateWorker_AssistedFactory_Impl(delegateFactory));
  }
}
