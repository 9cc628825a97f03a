/*
 * Creates UpdateLocalProjectUseCase objects that depend on a project repository and a workspace
 * repository. Both providers are held in final fields set by the constructor, which create calls.
 * Each get() call resolves the two providers and hands the repositories to newInstance, which
 * builds the use case.
 */
package com.norrirel.domain.usecase.base.account;

import com.norrirel.domain.repository.task.ProjectManagerRepository;
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateLocalProjectUseCase_Factory implements Factory<UpdateLocalProjectUseCase> {
  private final Provider<ProjectManagerRepository> projectRepositoryProvider;

  private final Provider<WorkspaceManagerRepository> workspaceManagerRepositoryProvider;

  public UpdateLocalProjectUseCase_Factory(
      Provider<ProjectManagerRepository> projectRepositoryProvider,
      Provider<WorkspaceManagerRepository> workspaceManagerRepositoryProvider) {
    this.projectRepositoryProvider = projectRepositoryProvider;
    this.workspaceManagerRepositoryProvider = workspaceManagerRepositoryProvider;
  }

  @Override
  public UpdateLocalProjectUseCase get() {
    // The project provider is resolved before the workspace provider, and every call returns a new
    // use case.
    return newInstance(projectRepositoryProvider.get(), workspaceManagerRepositoryProvider.get());
  }

  public static UpdateLocalProjectUseCase_Factory create(
      Provider<ProjectManagerRepository> projectRepositoryProvider,
      Provider<WorkspaceManagerRepository> workspaceManagerRepositoryProvider) {
    return new UpdateLocalProjectUseCase_Factory(projectRepositoryProvider, workspaceManagerRepositoryProvider);
  }

  /**
   * A direct way to build the use case that takes resolved repositories rather than providers.
   */
  public static UpdateLocalProjectUseCase newInstance(ProjectManagerRepository projectRepository,
      WorkspaceManagerRepository workspaceManagerRepository) {
    return new UpdateLocalProjectUseCase(projectRepository, workspaceManagerRepository);
  }
}
