/*
 * Provides the WorkerRepresentationApi binding through a stateless Dagger Factory. get() and the
 * static method both delegate to UiModule.INSTANCE.
 */
package com.norrirel.features.main.worker.di;

import com.norrirel.features.main.worker.navigation.WorkerRepresentationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiModule_ProvideWorkerRepresentationApiImplFactory implements Factory<WorkerRepresentationApi> {
  @Override
  public WorkerRepresentationApi get() {
    return provideWorkerRepresentationApiImpl();
  }

  public static UiModule_ProvideWorkerRepresentationApiImplFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WorkerRepresentationApi provideWorkerRepresentationApiImpl() {
    // Throws a NullPointerException if UiModule returns null, so consumers never receive a null
    // WorkerRepresentationApi.
    return Preconditions.checkNotNullFromProvides(UiModule.INSTANCE.provideWorkerRepresentationApiImpl());
  }

  private static final class InstanceHolder {
    private static final UiModule_ProvideWorkerRepresentationApiImplFactory INSTANCE = new UiModule_ProvideWorkerRepresentationApiImplFactory();
  }
}
