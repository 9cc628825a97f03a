/*
 * Builds ChooseWorkspaceViewModel instances from providers of the workspaces use case and its
 * remote counterpart. The providers are stored at construction. Each get resolves both, local then
 * remote, and passes them to newInstance, which calls the view model constructor.
 */
package com.norrirel.features.choose.workspace.vm;

import com.norrirel.domain.usecase.base.workspaceManager.GetRemoteWorkspacesUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetWorkspacesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseWorkspaceViewModel_Factory implements Factory<ChooseWorkspaceViewModel> {
  private final Provider<GetWorkspacesUseCase> getWorkspacesUseCaseProvider;

  private final Provider<GetRemoteWorkspacesUseCase> getRemoteWorkspacesUseCaseProvider;

  public ChooseWorkspaceViewModel_Factory(
      Provider<GetWorkspacesUseCase> getWorkspacesUseCaseProvider,
      Provider<GetRemoteWorkspacesUseCase> getRemoteWorkspacesUseCaseProvider) {
    this.getWorkspacesUseCaseProvider = getWorkspacesUseCaseProvider;
    this.getRemoteWorkspacesUseCaseProvider = getRemoteWorkspacesUseCaseProvider;
  }

  @Override
  public ChooseWorkspaceViewModel get() {
    // Every call produces a new view model and asks both providers again instead of reusing
    // earlier results.
    return newInstance(getWorkspacesUseCaseProvider.get(), getRemoteWorkspacesUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor; it returns a fresh factory on each call.
   */
  public static ChooseWorkspaceViewModel_Factory create(
      Provider<GetWorkspacesUseCase> getWorkspacesUseCaseProvider,
      Provider<GetRemoteWorkspacesUseCase> getRemoteWorkspacesUseCaseProvider) {
    return new ChooseWorkspaceViewModel_Factory(getWorkspacesUseCaseProvider, getRemoteWorkspacesUseCaseProvider);
  }

  /**
   * Used by get, and callable directly with already-resolved use cases; the parameter order must
   * match the view model constructor.
   */
  public static ChooseWorkspaceViewModel newInstance(
      GetWorkspacesUseCase getWorkspacesUseCase,
      GetRemoteWorkspacesUseCase getRemoteWorkspacesUseCase) {
    return new ChooseWorkspaceViewModel(getWorkspacesUseCase, getRemoteWorkspacesUseCase);
  }
}
