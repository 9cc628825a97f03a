/*
 * Supplies the CreateFirstWorkspaceApi object from UiModule.INSTANCE to Dagger. get() and the
 * static provideCreateFirstWorkspaceApi() share one path, and create() returns one stateless
 * factory.
 */
package com.norrirel.features.main.create_first_workspace.di;

import com.norrirel.features.main.create_first_workspace.navigation.CreateFirstWorkspaceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiModule_ProvideCreateFirstWorkspaceApiFactory implements Factory<CreateFirstWorkspaceApi> {
  @Override
  public CreateFirstWorkspaceApi get() {
    return provideCreateFirstWorkspaceApi();
  }

  public static UiModule_ProvideCreateFirstWorkspaceApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateFirstWorkspaceApi provideCreateFirstWorkspaceApi() {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // instead of injecting null.
    return Preconditions.checkNotNullFromProvides(UiModule.INSTANCE.provideCreateFirstWorkspaceApi());
  }

  private static final class InstanceHolder {
    private static final UiModule_ProvideCreateFirstWorkspaceApiFactory INSTANCE = new UiModule_ProvideCreateFirstWorkspaceApiFactory();
  }
}
