/*
 * Supplies the StatusConnectApi from UiModule's singleton INSTANCE. get() and the static
 * provideStatusConnectApi both return the module's result after checkNotNullFromProvides, so a
 * null module result fails immediately. create() hands out one shared factory built when its
 * holder class is first used.
 */
package com.norrirel.features.status_connect.di;

import com.norrirel.features.status_connect.navigation.StatusConnectApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiModule_ProvideStatusConnectApiFactory implements Factory<StatusConnectApi> {
  @Override
  public StatusConnectApi get() {
    return provideStatusConnectApi();
  }

  public static UiModule_ProvideStatusConnectApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatusConnectApi provideStatusConnectApi() {
    return Preconditions.checkNotNullFromProvides(UiModule.INSTANCE.provideStatusConnectApi());
  }

  private static final class InstanceHolder {
    private static final UiModule_ProvideStatusConnectApiFactory INSTANCE = new UiModule_ProvideStatusConnectApiFactory();
  }
}
