/*
 * Builds ChangeTaskColumnAndPositionUseCase objects from two providers, one for the task
 * repository and one for the workspace repository. The constructor stores the providers. Each
 * get() call asks both providers for a repository and passes the results to newInstance, which
 * calls the use case constructor.
 */
package com.norrirel.domain.usecase.base.account;

import com.norrirel.domain.repository.task.TaskManagerRepository;
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeTaskColumnAndPositionUseCase_Factory implements Factory<ChangeTaskColumnAndPositionUseCase> {
  private final Provider<TaskManagerRepository> taskManagerRepositoryProvider;

  private final Provider<WorkspaceManagerRepository> workspaceManagerRepositoryProvider;

  public ChangeTaskColumnAndPositionUseCase_Factory(
      Provider<TaskManagerRepository> taskManagerRepositoryProvider,
      Provider<WorkspaceManagerRepository> workspaceManagerRepositoryProvider) {
    this.taskManagerRepositoryProvider = taskManagerRepositoryProvider;
    this.workspaceManagerRepositoryProvider = workspaceManagerRepositoryProvider;
  }

  @Override
  public ChangeTaskColumnAndPositionUseCase get() {
    // The task repository provider is asked first, then the workspace one. Every call builds a new
    // use case, so this factory holds no instance between calls.
    return newInstance(taskManagerRepositoryProvider.get(), workspaceManagerRepositoryProvider.get());
  }

  public static ChangeTaskColumnAndPositionUseCase_Factory create(
      Provider<TaskManagerRepository> taskManagerRepositoryProvider,
      Provider<WorkspaceManagerRepository> workspaceManagerRepositoryProvider) {
    return new ChangeTaskColumnAndPositionUseCase_Factory(taskManagerRepositoryProvider, workspaceManagerRepositoryProvider);
  }

  /**
   * Takes repositories that already exist, with no provider lookup.
   */
  public static ChangeTaskColumnAndPositionUseCase newInstance(
      TaskManagerRepository taskManagerRepository,
      WorkspaceManagerRepository workspaceManagerRepository) {
    return new ChangeTaskColumnAndPositionUseCase(taskManagerRepository, workspaceManagerRepository);
  }
}
