/*
 * Supplies the OnBoardingApi from UiModule's singleton INSTANCE. get() delegates to the static
 * provideOnBoardingApi, which wraps the module's result in checkNotNullFromProvides, so a null
 * fails immediately instead of being injected. create() returns one shared factory held in a
 * nested class.
 */
package com.norrirel.features.on_boarding.di;

import com.norrirel.features.on_boarding.navigation.OnBoardingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiModule_ProvideOnBoardingApiFactory implements Factory<OnBoardingApi> {
  @Override
  public OnBoardingApi get() {
    return provideOnBoardingApi();
  }

  public static UiModule_ProvideOnBoardingApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnBoardingApi provideOnBoardingApi() {
    return Preconditions.checkNotNullFromProvides(UiModule.INSTANCE.provideOnBoardingApi());
  }

  private static final class InstanceHolder {
    private static final UiModule_ProvideOnBoardingApiFactory INSTANCE = new UiModule_ProvideOnBoardingApiFactory();
  }
}
