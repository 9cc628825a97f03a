/*
 * Builds ActionStatusesViewModel instances for Dagger from two providers, one for the status
 * delete use case and one for the stored workspace id use case. A component calls create once,
 * then get each time a view model is needed. get resolves both providers and passes the results to
 * newInstance, which calls the constructor. The argument order, delete use case first and then
 * workspace id, is the same across all four methods.
 */
package com.norrirel.features.main.crm_manager.deals.statuses.action;

import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase;
import com.norrirel.domain.usecase.crm.statuses.DeleteStatusCrmUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionStatusesViewModel_Factory implements Factory<ActionStatusesViewModel> {
  private final Provider<DeleteStatusCrmUseCase> deleteStatusCrmUseCaseProvider;

  /**
   * Both fields keep providers rather than values, so each get call resolves again and follows
   * whatever scope the component gives each binding.
   */
  private final Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider;

  public ActionStatusesViewModel_Factory(
      Provider<DeleteStatusCrmUseCase> deleteStatusCrmUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider) {
    this.deleteStatusCrmUseCaseProvider = deleteStatusCrmUseCaseProvider;
    this.getStorageWorkspaceIdUseCaseProvider = getStorageWorkspaceIdUseCaseProvider;
  }

  /**
   * Resolves the delete use case before the workspace id use case. If the first provider throws,
   * the second is never asked.
   */
  @Override
  public ActionStatusesViewModel get() {
    return newInstance(deleteStatusCrmUseCaseProvider.get(), getStorageWorkspaceIdUseCaseProvider.get());
  }

  /**
   * Static entry point used by the component. It makes a new factory on each call and does not
   * check for null providers.
   */
  public static ActionStatusesViewModel_Factory create(
      Provider<DeleteStatusCrmUseCase> deleteStatusCrmUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider) {
    return new ActionStatusesViewModel_Factory(deleteStatusCrmUseCaseProvider, getStorageWorkspaceIdUseCaseProvider);
  }

  /**
   * Direct construction path for dependencies that are already resolved. get uses it as well, so a
   * constructor change must be mirrored here.
   */
  public static ActionStatusesViewModel newInstance(DeleteStatusCrmUseCase deleteStatusCrmUseCase,
      GetStorageWorkspaceIdUseCase getStorageWorkspaceIdUseCase) {
    return new ActionStatusesViewModel(deleteStatusCrmUseCase, getStorageWorkspaceIdUseCase);
  }
}
