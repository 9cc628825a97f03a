/*
 * Builds ActionPortfolioViewModel objects for the dependency graph from four use cases: project
 * deletion, portfolio deletion, reading the stored workspace id, and fetching remote portfolios by
 * workspace. The factory keeps one Provider per dependency. Each get call asks every provider for
 * a value and passes the four results, in a fixed order, to the view model constructor. create
 * wraps providers that already exist, while newInstance builds the view model straight from ready
 * objects.
 */
package com.norrirel.features.main.task_manager.projects.screens.action;

import com.norrirel.domain.usecase.base.account.DeletePortfolioUseCase;
import com.norrirel.domain.usecase.base.account.DeleteProjectUseCase;
import com.norrirel.domain.usecase.base.account.GetRemotePortfoliosByWorkspaceUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionPortfolioViewModel_Factory implements Factory<ActionPortfolioViewModel> {
  /**
   * Providers are held instead of instances, so no dependency is resolved when the factory is
   * built, only when get runs.
   */
  private final Provider<DeleteProjectUseCase> deleteProjectUseCaseProvider;

  private final Provider<DeletePortfolioUseCase> deletePortfolioUseCaseProvider;

  private final Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider;

  private final Provider<GetRemotePortfoliosByWorkspaceUseCase> getRemotePortfoliosByWorkspaceUseCaseProvider;

  public ActionPortfolioViewModel_Factory(
      Provider<DeleteProjectUseCase> deleteProjectUseCaseProvider,
      Provider<DeletePortfolioUseCase> deletePortfolioUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider,
      Provider<GetRemotePortfoliosByWorkspaceUseCase> getRemotePortfoliosByWorkspaceUseCaseProvider) {
    this.deleteProjectUseCaseProvider = deleteProjectUseCaseProvider;
    this.deletePortfolioUseCaseProvider = deletePortfolioUseCaseProvider;
    this.getStorageWorkspaceIdUseCaseProvider = getStorageWorkspaceIdUseCaseProvider;
    this.getRemotePortfoliosByWorkspaceUseCaseProvider = getRemotePortfoliosByWorkspaceUseCaseProvider;
  }

  @Override
  public ActionPortfolioViewModel get() {
    // Each call constructs a new view model. Whether the four use cases are shared between view
    // models depends on how each provider is scoped elsewhere.
    return newInstance(deleteProjectUseCaseProvider.get(), deletePortfolioUseCaseProvider.get(), getStorageWorkspaceIdUseCaseProvider.get(), getRemotePortfoliosByWorkspaceUseCaseProvider.get());
  }

  /**
   * Static entry point that only stores the given providers; nothing is resolved until get is
   * called on the returned factory.
   */
  public static ActionPortfolioViewModel_Factory create(
      Provider<DeleteProjectUseCase> deleteProjectUseCaseProvider,
      Provider<DeletePortfolioUseCase> deletePortfolioUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider,
      Provider<GetRemotePortfoliosByWorkspaceUseCase> getRemotePortfoliosByWorkspaceUseCaseProvider) {
    return new ActionPortfolioViewModel_Factory(deleteProjectUseCaseProvider, deletePortfolioUseCaseProvider, getStorageWorkspaceIdUseCaseProvider, getRemotePortfoliosByWorkspaceUseCaseProvider);
  }

  /**
   * Lets a caller that already holds concrete use cases build the view model without providers.
   * The argument order here fixes how values reach the constructor.
   */
  public static ActionPortfolioViewModel newInstance(
      DeleteProjectUseCase deleteProjectUseCase, DeletePortfolioUseCase deletePortfolioUseCase,
      GetStorageWorkspaceIdUseCase getStorageWorkspaceIdUseCase,
      GetRemotePortfoliosByWorkspaceUseCase getRemotePortfoliosByWorkspaceUseCase) {
    return new ActionPortfolioViewModel(deleteProjectUseCase, deletePortfolioUseCase, getStorageWorkspaceIdUseCase, getRemotePortfoliosByWorkspaceUseCase);
  }
}
