/*
 * Builds WorkspacesViewModel instances for dependency injection. The five use-case providers given
 * at construction are kept as fields. Each get() call asks every provider for a value and passes
 * the five results to the static newInstance, which calls the view model constructor. create is a
 * static shorthand for the constructor. newInstance can be called directly when the caller already
 * holds the five use cases.
 */
package com.norrirel.features.main.workspaces.ui;

import com.norrirel.domain.usecase.base.account.SetupAllSortTasksUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageWorkspaceIdUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetRemoteWorkspacesUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetWorkspacesUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.SetupWorkspaceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkspacesViewModel_Factory implements Factory<WorkspacesViewModel> {
  /**
   * Providers are stored instead of use cases, so each use case is resolved only when get() runs,
   * not when the factory is built. Whether repeated get() calls receive the same use-case object
   * depends on how each provider is bound.
   */
  private final Provider<SetupWorkspaceUseCase> setupWorkspaceUseCaseProvider;

  private final Provider<GetWorkspacesUseCase> getWorkspacesUseCaseProvider;

  private final Provider<SetupAllSortTasksUseCase> setupAllSortTasksUseCaseProvider;

  private final Provider<GetRemoteWorkspacesUseCase> getRemoteWorkspacesUseCaseProvider;

  private final Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider;

  /**
   * Stores the providers exactly as given, with no null check. A null provider is only noticed
   * when get() tries to call it.
   */
  public WorkspacesViewModel_Factory(
      Provider<SetupWorkspaceUseCase> setupWorkspaceUseCaseProvider,
      Provider<GetWorkspacesUseCase> getWorkspacesUseCaseProvider,
      Provider<SetupAllSortTasksUseCase> setupAllSortTasksUseCaseProvider,
      Provider<GetRemoteWorkspacesUseCase> getRemoteWorkspacesUseCaseProvider,
      Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider) {
    this.setupWorkspaceUseCaseProvider = setupWorkspaceUseCaseProvider;
    this.getWorkspacesUseCaseProvider = getWorkspacesUseCaseProvider;
    this.setupAllSortTasksUseCaseProvider = setupAllSortTasksUseCaseProvider;
    this.getRemoteWorkspacesUseCaseProvider = getRemoteWorkspacesUseCaseProvider;
    this.getFlowStorageWorkspaceIdUseCaseProvider = getFlowStorageWorkspaceIdUseCaseProvider;
  }

  @Override
  public WorkspacesViewModel get() {
    // The providers are queried in the same order as newInstance's parameters, and every call
    // returns a new view model. This factory keeps no cached instance between calls.
    return newInstance(setupWorkspaceUseCaseProvider.get(), getWorkspacesUseCaseProvider.get(), setupAllSortTasksUseCaseProvider.get(), getRemoteWorkspacesUseCaseProvider.get(), getFlowStorageWorkspaceIdUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor that adds no checks of its own. Callers receive a new
   * factory each time rather than a shared one.
   */
  public static WorkspacesViewModel_Factory create(
      Provider<SetupWorkspaceUseCase> setupWorkspaceUseCaseProvider,
      Provider<GetWorkspacesUseCase> getWorkspacesUseCaseProvider,
      Provider<SetupAllSortTasksUseCase> setupAllSortTasksUseCaseProvider,
      Provider<GetRemoteWorkspacesUseCase> getRemoteWorkspacesUseCaseProvider,
      Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider) {
    return new WorkspacesViewModel_Factory(setupWorkspaceUseCaseProvider, getWorkspacesUseCaseProvider, setupAllSortTasksUseCaseProvider, getRemoteWorkspacesUseCaseProvider, getFlowStorageWorkspaceIdUseCaseProvider);
  }

  /**
   * Accepts already-resolved use cases, so callers such as tests can skip the providers entirely.
   */
  public static WorkspacesViewModel newInstance(SetupWorkspaceUseCase setupWorkspaceUseCase,
      GetWorkspacesUseCase getWorkspacesUseCase, SetupAllSortTasksUseCase setupAllSortTasksUseCase,
      GetRemoteWorkspacesUseCase getRemoteWorkspacesUseCase,
      GetFlowStorageWorkspaceIdUseCase getFlowStorageWorkspaceIdUseCase) {
    // The arguments are passed straight through in the constructor's parameter order.
    return new WorkspacesViewModel(setupWorkspaceUseCase, getWorkspacesUseCase, setupAllSortTasksUseCase, getRemoteWorkspacesUseCase, getFlowStorageWorkspaceIdUseCase);
  }
}
