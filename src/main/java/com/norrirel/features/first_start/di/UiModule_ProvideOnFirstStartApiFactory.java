/*
 * Supplies the OnFirstStartApi object from UiModule.INSTANCE to Dagger and rejects null, while
 * create() hands out one shared factory that holds no state.
 */
package com.norrirel.features.first_start.di;

import com.norrirel.features.first_start.navigation.OnFirstStartApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiModule_ProvideOnFirstStartApiFactory implements Factory<OnFirstStartApi> {
  @Override
  public OnFirstStartApi get() {
    return provideOnFirstStartApi();
  }

  public static UiModule_ProvideOnFirstStartApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnFirstStartApi provideOnFirstStartApi() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive a null API.
    return Preconditions.checkNotNullFromProvides(UiModule.INSTANCE.provideOnFirstStartApi());
  }

  private static final class InstanceHolder {
    private static final UiModule_ProvideOnFirstStartApiFactory INSTANCE = new UiModule_ProvideOnFirstStartApiFactory();
  }
}
