/*
 * Builds WorkspaceSelectedViewModel instances for Dagger from a GetWorkspacesUseCase provider.
 * get() resolves the provider and hands the result to newInstance, which calls the view model's
 * constructor.
 */
package com.norrirel.presentation.dialogs.bottomSheet.workspace.view;

import com.norrirel.domain.usecase.base.workspaceManager.GetWorkspacesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkspaceSelectedViewModel_Factory implements Factory<WorkspaceSelectedViewModel> {
  private final Provider<GetWorkspacesUseCase> getWorkspacesUseCaseProvider;

  public WorkspaceSelectedViewModel_Factory(
      Provider<GetWorkspacesUseCase> getWorkspacesUseCaseProvider) {
    this.getWorkspacesUseCaseProvider = getWorkspacesUseCaseProvider;
  }

  @Override
  public WorkspaceSelectedViewModel get() {
    // Each get() call resolves the provider again and returns a new view model.
    return newInstance(getWorkspacesUseCaseProvider.get());
  }

  public static WorkspaceSelectedViewModel_Factory create(
      Provider<GetWorkspacesUseCase> getWorkspacesUseCaseProvider) {
    return new WorkspaceSelectedViewModel_Factory(getWorkspacesUseCaseProvider);
  }

  /**
   * Static path that bypasses providers, so callers can construct the view model from an instance
   * they already hold.
   */
  public static WorkspaceSelectedViewModel newInstance(GetWorkspacesUseCase getWorkspacesUseCase) {
    return new WorkspaceSelectedViewModel(getWorkspacesUseCase);
  }
}
