/*
 * Creates CreateCompanyViewModel instances for Dagger from two dependencies,
 * CreateOrganizationCrmUseCase and GetFlowStorageWorkspaceIdUseCase, each held behind its own
 * provider. create() captures both providers once. Each get() resolves both providers and passes
 * the results to newInstance, which calls the constructor, so every call produces a new view
 * model.
 */
package com.norrirel.features.main.crm_manager.companies.screens.create.company;

import com.norrirel.domain.usecase.base.workspaceManager.GetFlowStorageWorkspaceIdUseCase;
import com.norrirel.domain.usecase.crm.organizations.CreateOrganizationCrmUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateCompanyViewModel_Factory implements Factory<CreateCompanyViewModel> {
  private final Provider<CreateOrganizationCrmUseCase> createOrganizationCrmUseCaseProvider;

  private final Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider;

  public CreateCompanyViewModel_Factory(
      Provider<CreateOrganizationCrmUseCase> createOrganizationCrmUseCaseProvider,
      Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider) {
    this.createOrganizationCrmUseCaseProvider = createOrganizationCrmUseCaseProvider;
    this.getFlowStorageWorkspaceIdUseCaseProvider = getFlowStorageWorkspaceIdUseCaseProvider;
  }

  @Override
  public CreateCompanyViewModel get() {
    // The arguments follow the constructor's order, organization use case first and workspace-id
    // use case second, and both providers are resolved on every call rather than cached.
    return newInstance(createOrganizationCrmUseCaseProvider.get(), getFlowStorageWorkspaceIdUseCaseProvider.get());
  }

  public static CreateCompanyViewModel_Factory create(
      Provider<CreateOrganizationCrmUseCase> createOrganizationCrmUseCaseProvider,
      Provider<GetFlowStorageWorkspaceIdUseCase> getFlowStorageWorkspaceIdUseCaseProvider) {
    return new CreateCompanyViewModel_Factory(createOrganizationCrmUseCaseProvider, getFlowStorageWorkspaceIdUseCaseProvider);
  }

  /**
   * Takes already resolved dependencies, so callers can build the view model directly without
   * providers.
   */
  public static CreateCompanyViewModel newInstance(
      CreateOrganizationCrmUseCase createOrganizationCrmUseCase,
      GetFlowStorageWorkspaceIdUseCase getFlowStorageWorkspaceIdUseCase) {
    return new CreateCompanyViewModel(createOrganizationCrmUseCase, getFlowStorageWorkspaceIdUseCase);
  }
}
