/*
 * Supplies the ProfileApi binding to Dagger from UiModule's provider method, with a single shared
 * factory returned by create().
 */
package com.norrirel.features.main.profile.di;

import com.norrirel.features.main.profile.navigation.ProfileApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiModule_ProvideProfileApiImplFactory implements Factory<ProfileApi> {
  @Override
  public ProfileApi get() {
    return provideProfileApiImpl();
  }

  public static UiModule_ProvideProfileApiImplFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileApi provideProfileApiImpl() {
    // A null result from the module method is rejected here with an exception, before it can reach
    // any injection site.
    return Preconditions.checkNotNullFromProvides(UiModule.INSTANCE.provideProfileApiImpl());
  }

  private static final class InstanceHolder {
    private static final UiModule_ProvideProfileApiImplFactory INSTANCE = new UiModule_ProvideProfileApiImplFactory();
  }
}
