/*
 * Hands Dagger the AuthorizationApi that UiModule.INSTANCE provides, through one shared, stateless
 * factory.
 */
package com.norrirel.features.authorizartion.di;

import com.norrirel.features.authorizartion.navigation.AuthorizationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiModule_ProvideAuthorizationApiFactory implements Factory<AuthorizationApi> {
  @Override
  public AuthorizationApi get() {
    return provideAuthorizationApi();
  }

  public static UiModule_ProvideAuthorizationApiFactory create() {
    // The factory holds no fields, so one instance serves every caller. The holder class is
    // initialised only when create() is first called.
    return InstanceHolder.INSTANCE;
  }

  public static AuthorizationApi provideAuthorizationApi() {
    // A null return from the module makes this fail at once instead of passing null to dependents.
    return Preconditions.checkNotNullFromProvides(UiModule.INSTANCE.provideAuthorizationApi());
  }

  private static final class InstanceHolder {
    private static final UiModule_ProvideAuthorizationApiFactory INSTANCE = new UiModule_ProvideAuthorizationApiFactory();
  }
}
