/*
 * Supplies the GlobalSearchApi binding: get() and the static provideGlobalSearchApiImpl both ask
 * UiModule.INSTANCE for the implementation and throw instead of returning null, while create()
 * always returns one shared factory.
 */
package com.norrirel.features.main.global_search.di;

import com.norrirel.features.main.services.navigation.GlobalSearchApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiModule_ProvideGlobalSearchApiImplFactory implements Factory<GlobalSearchApi> {
  @Override
  public GlobalSearchApi get() {
    return provideGlobalSearchApiImpl();
  }

  public static UiModule_ProvideGlobalSearchApiImplFactory create() {
    // InstanceHolder is initialized on first access, so every call after the first returns the
    // same object.
    return InstanceHolder.INSTANCE;
  }

  public static GlobalSearchApi provideGlobalSearchApiImpl() {
    return Preconditions.checkNotNullFromProvides(UiModule.INSTANCE.provideGlobalSearchApiImpl());
  }

  private static final class InstanceHolder {
    private static final UiModule_ProvideGlobalSearchApiImplFactory INSTANCE = new UiModule_ProvideGlobalSearchApiImplFactory();
  }
}
