/*
 * Builds CreatePortfolioViewModel objects from four use cases: creating a portfolio, fetching
 * remote boards by workspace, fetching remote portfolios by workspace, and reading the stored
 * workspace id. The factory stores one Provider for each. Every get call resolves all four
 * providers and passes the values in the constructor's order to newInstance, which builds the view
 * model. create is the static way to wrap existing providers, and newInstance also serves callers
 * that already hold the use cases.
 */
package com.norrirel.features.main.task_manager.projects.screens.create.portfolio;

import com.norrirel.domain.usecase.base.account.CreatePortfolioUseCase;
import com.norrirel.domain.usecase.base.account.GetRemoteBoardsByWorkspaceUseCase;
import com.norrirel.domain.usecase.base.account.GetRemotePortfoliosByWorkspaceUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePortfolioViewModel_Factory implements Factory<CreatePortfolioViewModel> {
  /**
   * Providers are kept instead of resolved objects, so each dependency is looked up only when a
   * view model is requested.
   */
  private final Provider<CreatePortfolioUseCase> createPortfolioUseCaseProvider;

  private final Provider<GetRemoteBoardsByWorkspaceUseCase> getRemoteBoardsByWorkspaceUseCaseProvider;

  private final Provider<GetRemotePortfoliosByWorkspaceUseCase> getRemotePortfoliosByWorkspaceUseCaseProvider;

  private final Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider;

  /**
   * The constructor only stores the four providers and does not check them for null; a null
   * provider fails only when get calls it.
   */
  public CreatePortfolioViewModel_Factory(
      Provider<CreatePortfolioUseCase> createPortfolioUseCaseProvider,
      Provider<GetRemoteBoardsByWorkspaceUseCase> getRemoteBoardsByWorkspaceUseCaseProvider,
      Provider<GetRemotePortfoliosByWorkspaceUseCase> getRemotePortfoliosByWorkspaceUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider) {
    this.createPortfolioUseCaseProvider = createPortfolioUseCaseProvider;
    this.getRemoteBoardsByWorkspaceUseCaseProvider = getRemoteBoardsByWorkspaceUseCaseProvider;
    this.getRemotePortfoliosByWorkspaceUseCaseProvider = getRemotePortfoliosByWorkspaceUseCaseProvider;
    this.getStorageWorkspaceIdUseCaseProvider = getStorageWorkspaceIdUseCaseProvider;
  }

  @Override
  public CreatePortfolioViewModel get() {
    // All four providers are asked in turn on each call, and a new view model is returned each
    // time. Whether the use case objects are shared depends on how the providers are scoped.
    return newInstance(createPortfolioUseCaseProvider.get(), getRemoteBoardsByWorkspaceUseCaseProvider.get(), getRemotePortfoliosByWorkspaceUseCaseProvider.get(), getStorageWorkspaceIdUseCaseProvider.get());
  }

  public static CreatePortfolioViewModel_Factory create(
      Provider<CreatePortfolioUseCase> createPortfolioUseCaseProvider,
      Provider<GetRemoteBoardsByWorkspaceUseCase> getRemoteBoardsByWorkspaceUseCaseProvider,
      Provider<GetRemotePortfoliosByWorkspaceUseCase> getRemotePortfoliosByWorkspaceUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider) {
    // Same as calling the constructor; it gives a static entry point that takes the providers in
    // the same order.
    return new CreatePortfolioViewModel_Factory(createPortfolioUseCaseProvider, getRemoteBoardsByWorkspaceUseCaseProvider, getRemotePortfoliosByWorkspaceUseCaseProvider, getStorageWorkspaceIdUseCaseProvider);
  }

  public static CreatePortfolioViewModel newInstance(
      CreatePortfolioUseCase createPortfolioUseCase,
      GetRemoteBoardsByWorkspaceUseCase getRemoteBoardsByWorkspaceUseCase,
      GetRemotePortfoliosByWorkspaceUseCase getRemotePortfoliosByWorkspaceUseCase,
      GetStorageWorkspaceIdUseCase getStorageWorkspaceIdUseCase) {
    // The parameter order, from portfolio creation through the stored workspace id, matches the
    // constructor call here, and get passes its values in that same order.
    return new CreatePortfolioViewModel(createPortfolioUseCase, getRemoteBoardsByWorkspaceUseCase, getRemotePortfoliosByWorkspaceUseCase, getStorageWorkspaceIdUseCase);
  }
}
