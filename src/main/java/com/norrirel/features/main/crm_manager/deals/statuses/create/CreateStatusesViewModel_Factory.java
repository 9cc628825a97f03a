/*
 * Builds CreateStatusesViewModel instances for Dagger from two providers, one for the status
 * creation use case and one for the stored workspace id use case. A component calls create once,
 * then get for each view model it needs. get resolves both providers and forwards them to
 * newInstance, which calls the constructor. The creation use case comes first and the workspace id
 * second, in all four methods alike.
 */
package com.norrirel.features.main.crm_manager.deals.statuses.create;

import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase;
import com.norrirel.domain.usecase.crm.statuses.CreateStatusCrmUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateStatusesViewModel_Factory implements Factory<CreateStatusesViewModel> {
  private final Provider<CreateStatusCrmUseCase> createStatusCrmUseCaseProvider;

  /**
   * Both fields keep providers rather than values, so every get call resolves again, subject to
   * the scope the component assigns each binding.
   */
  private final Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider;

  public CreateStatusesViewModel_Factory(
      Provider<CreateStatusCrmUseCase> createStatusCrmUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider) {
    this.createStatusCrmUseCaseProvider = createStatusCrmUseCaseProvider;
    this.getStorageWorkspaceIdUseCaseProvider = getStorageWorkspaceIdUseCaseProvider;
  }

  /**
   * Resolves the creation use case before the workspace id use case. An exception from the first
   * provider stops the build before the second is asked.
   */
  @Override
  public CreateStatusesViewModel get() {
    return newInstance(createStatusCrmUseCaseProvider.get(), getStorageWorkspaceIdUseCaseProvider.get());
  }

  /**
   * Static entry point for the component. It creates a new factory on every call and performs no
   * null checks.
   */
  public static CreateStatusesViewModel_Factory create(
      Provider<CreateStatusCrmUseCase> createStatusCrmUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider) {
    return new CreateStatusesViewModel_Factory(createStatusCrmUseCaseProvider, getStorageWorkspaceIdUseCaseProvider);
  }

  /**
   * Constructs the view model from dependencies that are already resolved. get routes through
   * here, so constructor changes must be reflected in this method.
   */
  public static CreateStatusesViewModel newInstance(CreateStatusCrmUseCase createStatusCrmUseCase,
      GetStorageWorkspaceIdUseCase getStorageWorkspaceIdUseCase) {
    return new CreateStatusesViewModel(createStatusCrmUseCase, getStorageWorkspaceIdUseCase);
  }
}
