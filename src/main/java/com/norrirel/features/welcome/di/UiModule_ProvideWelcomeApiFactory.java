/*
 * Supplies the WelcomeApi from UiModule's singleton INSTANCE. get() delegates to
 * provideWelcomeApi, which rejects a null module result through checkNotNullFromProvides. create()
 * always returns the same factory instance, kept in a nested holder class.
 */
package com.norrirel.features.welcome.di;

import com.norrirel.features.welcome.navigation.WelcomeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiModule_ProvideWelcomeApiFactory implements Factory<WelcomeApi> {
  @Override
  public WelcomeApi get() {
    return provideWelcomeApi();
  }

  public static UiModule_ProvideWelcomeApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WelcomeApi provideWelcomeApi() {
    return Preconditions.checkNotNullFromProvides(UiModule.INSTANCE.provideWelcomeApi());
  }

  private static final class InstanceHolder {
    private static final UiModule_ProvideWelcomeApiFactory INSTANCE = new UiModule_ProvideWelcomeApiFactory();
  }
}
