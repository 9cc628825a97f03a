/*
 * Supplies the FilterTaskApi from UiModule's INSTANCE: get() calls the static provider method, and
 * create() always returns one shared factory.
 */
package com.norrirel.features.main.task_manager.filter.di;

import com.norrirel.features.main.task_manager.filter.navigation.FilterTaskApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiModule_ProvideFilterApiImplFactory implements Factory<FilterTaskApi> {
  @Override
  public FilterTaskApi get() {
    return provideFilterApiImpl();
  }

  public static UiModule_ProvideFilterApiImplFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterTaskApi provideFilterApiImpl() {
    // checkNotNullFromProvides throws if UiModule yields null, so a null api fails at injection
    // rather than at first use.
    return Preconditions.checkNotNullFromProvides(UiModule.INSTANCE.provideFilterApiImpl());
  }

  private static final class InstanceHolder {
    private static final UiModule_ProvideFilterApiImplFactory INSTANCE = new UiModule_ProvideFilterApiImplFactory();
  }
}
