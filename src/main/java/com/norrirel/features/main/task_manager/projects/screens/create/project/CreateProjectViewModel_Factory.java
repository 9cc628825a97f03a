/*
 * Builds CreateProjectViewModel instances for dependency injection. The four use-case providers
 * are stored when the factory is built. Each get call asks every provider for one value and hands
 * the four results to newInstance, which passes them to the view model constructor. The static
 * create method only wraps the given providers in a new factory, and no provider is queried until
 * get runs.
 */
package com.norrirel.features.main.task_manager.projects.screens.create.project;

import com.norrirel.domain.usecase.base.account.CreateProjectUseCase;
import com.norrirel.domain.usecase.base.account.GetRemoteBoardsByWorkspaceUseCase;
import com.norrirel.domain.usecase.base.account.GetRemotePortfoliosByWorkspaceUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateProjectViewModel_Factory implements Factory<CreateProjectViewModel> {
  /**
   * Providers are kept instead of resolved use cases, so each get call asks them again. Whether it
   * receives a new or a shared use case depends on how that provider is scoped.
   */
  private final Provider<CreateProjectUseCase> createProjectUseCaseProvider;

  private final Provider<GetRemoteBoardsByWorkspaceUseCase> getRemoteBoardsByWorkspaceUseCaseProvider;

  private final Provider<GetRemotePortfoliosByWorkspaceUseCase> getRemotePortfoliosByWorkspaceUseCaseProvider;

  private final Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider;

  public CreateProjectViewModel_Factory(
      Provider<CreateProjectUseCase> createProjectUseCaseProvider,
      Provider<GetRemoteBoardsByWorkspaceUseCase> getRemoteBoardsByWorkspaceUseCaseProvider,
      Provider<GetRemotePortfoliosByWorkspaceUseCase> getRemotePortfoliosByWorkspaceUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider) {
    // Each provider is stored as given with no null check. A null provider only shows up as a
    // NullPointerException at the first get call.
    this.createProjectUseCaseProvider = createProjectUseCaseProvider;
    this.getRemoteBoardsByWorkspaceUseCaseProvider = getRemoteBoardsByWorkspaceUseCaseProvider;
    this.getRemotePortfoliosByWorkspaceUseCaseProvider = getRemotePortfoliosByWorkspaceUseCaseProvider;
    this.getStorageWorkspaceIdUseCaseProvider = getStorageWorkspaceIdUseCaseProvider;
  }

  @Override
  public CreateProjectViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order.
    // If one throws, the later ones are never asked. The order must match newInstance: create
    // project, boards, portfolios, workspace id.
    return newInstance(createProjectUseCaseProvider.get(), getRemoteBoardsByWorkspaceUseCaseProvider.get(), getRemotePortfoliosByWorkspaceUseCaseProvider.get(), getStorageWorkspaceIdUseCaseProvider.get());
  }

  public static CreateProjectViewModel_Factory create(
      Provider<CreateProjectUseCase> createProjectUseCaseProvider,
      Provider<GetRemoteBoardsByWorkspaceUseCase> getRemoteBoardsByWorkspaceUseCaseProvider,
      Provider<GetRemotePortfoliosByWorkspaceUseCase> getRemotePortfoliosByWorkspaceUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider) {
    return new CreateProjectViewModel_Factory(createProjectUseCaseProvider, getRemoteBoardsByWorkspaceUseCaseProvider, getRemotePortfoliosByWorkspaceUseCaseProvider, getStorageWorkspaceIdUseCaseProvider);
  }

  /**
   * Needs no providers, so a caller that already holds the four use cases can build the view model
   * directly. The arguments are forwarded unchanged and in the same order.
   */
  public static CreateProjectViewModel newInstance(CreateProjectUseCase cpuc,
      GetRemoteBoardsByWorkspaceUseCase grbbwuc, GetRemotePortfoliosByWorkspaceUseCase grpbwuc,
      GetStorageWorkspaceIdUseCase gswiuc) {
    return new CreateProjectViewModel(cpuc, grbbwuc, grpbwuc, gswiuc);
  }
}
