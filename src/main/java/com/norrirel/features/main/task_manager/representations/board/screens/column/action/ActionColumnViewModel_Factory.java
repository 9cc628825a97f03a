/*
 * Builds ActionColumnViewModel instances from a DeleteColumnUseCase provider and a
 * GetStorageWorkspaceIdUseCase provider. Each get() pulls one value from each provider and passes
 * both to newInstance, which calls the constructor. create() wires the two providers once.
 */
package com.norrirel.features.main.task_manager.representations.board.screens.column.action;

import com.norrirel.domain.usecase.base.account.DeleteColumnUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionColumnViewModel_Factory implements Factory<ActionColumnViewModel> {
  private final Provider<DeleteColumnUseCase> deleteColumnUseCaseProvider;

  private final Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider;

  public ActionColumnViewModel_Factory(
      Provider<DeleteColumnUseCase> deleteColumnUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider) {
    this.deleteColumnUseCaseProvider = deleteColumnUseCaseProvider;
    this.getStorageWorkspaceIdUseCaseProvider = getStorageWorkspaceIdUseCaseProvider;
  }

  @Override
  public ActionColumnViewModel get() {
    // Both providers are queried on every call, and newInstance always uses new, so two get()
    // calls give two separate view models.
    return newInstance(deleteColumnUseCaseProvider.get(), getStorageWorkspaceIdUseCaseProvider.get());
  }

  public static ActionColumnViewModel_Factory create(
      Provider<DeleteColumnUseCase> deleteColumnUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider) {
    return new ActionColumnViewModel_Factory(deleteColumnUseCaseProvider, getStorageWorkspaceIdUseCaseProvider);
  }

  public static ActionColumnViewModel newInstance(DeleteColumnUseCase deleteColumnUseCase,
      GetStorageWorkspaceIdUseCase getStorageWorkspaceIdUseCase) {
    // The argument order, delete use case first and workspace id use case second, must follow the
    // constructor's parameter list.
    return new ActionColumnViewModel(deleteColumnUseCase, getStorageWorkspaceIdUseCase);
  }
}
