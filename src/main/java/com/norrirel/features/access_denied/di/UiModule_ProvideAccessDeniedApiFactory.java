/*
 * Hands Dagger the AccessDeniedApi that UiModule.INSTANCE provides, through one shared, stateless
 * factory.
 */
package com.norrirel.features.access_denied.di;

import com.norrirel.features.access_denied.navigation.AccessDeniedApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiModule_ProvideAccessDeniedApiFactory implements Factory<AccessDeniedApi> {
  @Override
  public AccessDeniedApi get() {
    return provideAccessDeniedApi();
  }

  public static UiModule_ProvideAccessDeniedApiFactory create() {
    // The factory holds no fields, so one instance serves every caller. The holder class is
    // initialised only when create() is first called.
    return InstanceHolder.INSTANCE;
  }

  public static AccessDeniedApi provideAccessDeniedApi() {
    // A null return from the module makes this fail at once instead of passing null to dependents.
    return Preconditions.checkNotNullFromProvides(UiModule.INSTANCE.provideAccessDeniedApi());
  }

  private static final class InstanceHolder {
    private static final UiModule_ProvideAccessDeniedApiFactory INSTANCE = new UiModule_ProvideAccessDeniedApiFactory();
  }
}
