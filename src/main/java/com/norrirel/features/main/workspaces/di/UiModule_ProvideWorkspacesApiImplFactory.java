/*
 * Supplies the WorkspacesApi binding as a Dagger Factory. get() delegates to
 * provideWorkspacesApiImpl(), which asks the UiModule.INSTANCE object and rejects a null result.
 * create() returns one shared factory instance held in InstanceHolder.
 */
package com.norrirel.features.main.workspaces.di;

import com.norrirel.features.main.workspaces.navigation.WorkspacesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiModule_ProvideWorkspacesApiImplFactory implements Factory<WorkspacesApi> {
  @Override
  public WorkspacesApi get() {
    return provideWorkspacesApiImpl();
  }

  public static UiModule_ProvideWorkspacesApiImplFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WorkspacesApi provideWorkspacesApiImpl() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null WorkspacesApi.
    return Preconditions.checkNotNullFromProvides(UiModule.INSTANCE.provideWorkspacesApiImpl());
  }

  private static final class InstanceHolder {
    private static final UiModule_ProvideWorkspacesApiImplFactory INSTANCE = new UiModule_ProvideWorkspacesApiImplFactory();
  }
}
