/*
 * Builds CreateFirstWorkspaceViewModel objects for Dagger from a single workspace-creation use
 * case, either through a stored Provider via get() or directly through newInstance().
 */
package com.norrirel.features.main.create_first_workspace.ui;

import com.norrirel.domain.usecase.base.workspaceManager.CreateWorkspaceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateFirstWorkspaceViewModel_Factory implements Factory<CreateFirstWorkspaceViewModel> {
  private final Provider<CreateWorkspaceUseCase> createWorkspaceUseCaseProvider;

  public CreateFirstWorkspaceViewModel_Factory(
      Provider<CreateWorkspaceUseCase> createWorkspaceUseCaseProvider) {
    this.createWorkspaceUseCaseProvider = createWorkspaceUseCaseProvider;
  }

  @Override
  public CreateFirstWorkspaceViewModel get() {
    // Queries the provider on every call, so each get() yields a new view model; the use case it
    // holds may be shared, depending on the provider's binding.
    return newInstance(createWorkspaceUseCaseProvider.get());
  }

  public static CreateFirstWorkspaceViewModel_Factory create(
      Provider<CreateWorkspaceUseCase> createWorkspaceUseCaseProvider) {
    return new CreateFirstWorkspaceViewModel_Factory(createWorkspaceUseCaseProvider);
  }

  public static CreateFirstWorkspaceViewModel newInstance(
      CreateWorkspaceUseCase createWorkspaceUseCase) {
    return new CreateFirstWorkspaceViewModel(createWorkspaceUseCase);
  }
}
