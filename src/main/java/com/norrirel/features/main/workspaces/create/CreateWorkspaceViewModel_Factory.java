/*
 * Builds CreateWorkspaceViewModel instances for Dagger. The constructor keeps a provider of the
 * workspace-creation use case. Each get() call pulls one use case from that provider and passes it
 * through newInstance to the view model constructor. create() is a static alternative to the
 * constructor and takes the same single provider.
 */
package com.norrirel.features.main.workspaces.create;

import com.norrirel.domain.usecase.base.workspaceManager.CreateWorkspaceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateWorkspaceViewModel_Factory implements Factory<CreateWorkspaceViewModel> {
  private final Provider<CreateWorkspaceUseCase> createWorkspaceUseCaseProvider;

  public CreateWorkspaceViewModel_Factory(
      Provider<CreateWorkspaceUseCase> createWorkspaceUseCaseProvider) {
    this.createWorkspaceUseCaseProvider = createWorkspaceUseCaseProvider;
  }

  @Override
  public CreateWorkspaceViewModel get() {
    // The provider is read at call time, so each call builds a new view model.
    return newInstance(createWorkspaceUseCaseProvider.get());
  }

  public static CreateWorkspaceViewModel_Factory create(
      Provider<CreateWorkspaceUseCase> createWorkspaceUseCaseProvider) {
    return new CreateWorkspaceViewModel_Factory(createWorkspaceUseCaseProvider);
  }

  public static CreateWorkspaceViewModel newInstance(CreateWorkspaceUseCase cwuc) {
    return new CreateWorkspaceViewModel(cwuc);
  }
}
