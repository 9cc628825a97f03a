/*
 * Gives Dagger a FilterDealApi by calling provideFilterApiImpl on UiModule.INSTANCE, with one
 * shared factory held lazily by the holder class.
 */
package com.norrirel.features.main.crm_manager.filter.di;

import com.norrirel.features.main.crm_manager.filter.navigation.FilterDealApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiModule_ProvideFilterApiImplFactory implements Factory<FilterDealApi> {
  @Override
  public FilterDealApi get() {
    return provideFilterApiImpl();
  }

  public static UiModule_ProvideFilterApiImplFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterDealApi provideFilterApiImpl() {
    // A null result from the provider method makes checkNotNullFromProvides throw
    // NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(UiModule.INSTANCE.provideFilterApiImpl());
  }

  private static final class InstanceHolder {
    private static final UiModule_ProvideFilterApiImplFactory INSTANCE = new UiModule_ProvideFilterApiImplFactory();
  }
}
