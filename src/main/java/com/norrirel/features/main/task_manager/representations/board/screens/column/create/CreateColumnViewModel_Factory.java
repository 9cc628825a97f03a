/*
 * Builds CreateColumnViewModel instances from three providers: CreateColumnUseCase,
 * GetStorageWorkspaceIdUseCase and GetStorageProjectIdUseCase. The providers are stored at
 * construction. Each get() takes one value from every provider and hands them to newInstance,
 * which calls the constructor. create() is the static factory for wiring, and newInstance serves
 * callers that already hold the use cases.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.column.create;

import com.norrirel.domain.usecase.base.account.CreateColumnUseCase;
import com.norrirel.domain.usecase.base.account.GetStorageProjectIdUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateColumnViewModel_Factory implements Factory<CreateColumnViewModel> {
  /**
   * Kept as a Provider so the use case is looked up when get() runs, not when the factory is made.
   */
  private final Provider<CreateColumnUseCase> createColumnUseCaseProvider;

  private final Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider;

  private final Provider<GetStorageProjectIdUseCase> getStorageProjectIdUseCaseProvider;

  public CreateColumnViewModel_Factory(
      Provider<CreateColumnUseCase> createColumnUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider,
      Provider<GetStorageProjectIdUseCase> getStorageProjectIdUseCaseProvider) {
    this.createColumnUseCaseProvider = createColumnUseCaseProvider;
    this.getStorageWorkspaceIdUseCaseProvider = getStorageWorkspaceIdUseCaseProvider;
    this.getStorageProjectIdUseCaseProvider = getStorageProjectIdUseCaseProvider;
  }

  @Override
  public CreateColumnViewModel get() {
    // The three values go in the same order as the constructor parameters. For example, the
    // workspace id use case is always second, so reordering it here would fail to compile against
    // the differing types.
    return newInstance(createColumnUseCaseProvider.get(), getStorageWorkspaceIdUseCaseProvider.get(), getStorageProjectIdUseCaseProvider.get());
  }

  public static CreateColumnViewModel_Factory create(
      Provider<CreateColumnUseCase> createColumnUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider,
      Provider<GetStorageProjectIdUseCase> getStorageProjectIdUseCaseProvider) {
    return new CreateColumnViewModel_Factory(createColumnUseCaseProvider, getStorageWorkspaceIdUseCaseProvider, getStorageProjectIdUseCaseProvider);
  }

  public static CreateColumnViewModel newInstance(CreateColumnUseCase createColumnUseCase,
      GetStorageWorkspaceIdUseCase getStorageWorkspaceIdUseCase,
      GetStorageProjectIdUseCase getStorageProjectIdUseCase) {
    // Always returns a new CreateColumnViewModel, with the three arguments passed unchanged and no
    // null checks.
    return new CreateColumnViewModel(createColumnUseCase, getStorageWorkspaceIdUseCase, getStorageProjectIdUseCase);
  }
}
