/*
 * Supplies the ProjectsApi binding from UiModule.INSTANCE through one shared factory object. Both
 * get and the static provideProjectsApiImpl call the module method, and a null result throws
 * straight away instead of reaching callers.
 */
package com.norrirel.features.main.task_manager.projects.di;

import com.norrirel.features.main.task_manager.projects.navigation.ProjectsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiModule_ProvideProjectsApiImplFactory implements Factory<ProjectsApi> {
  @Override
  public ProjectsApi get() {
    return provideProjectsApiImpl();
  }

  public static UiModule_ProvideProjectsApiImplFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProjectsApi provideProjectsApiImpl() {
    return Preconditions.checkNotNullFromProvides(UiModule.INSTANCE.provideProjectsApiImpl());
  }

  /**
   * The nested holder class delays creating the shared factory until create is first called, and
   * class initialization guarantees it is built once.
   */
  private static final class InstanceHolder {
    private static final UiModule_ProvideProjectsApiImplFactory INSTANCE = new UiModule_ProvideProjectsApiImplFactory();
  }
}
