/*
 * Builds CompaniesViewModel instances for Dagger from two providers, one for the workspace id use
 * case and one for the paging organizations use case. The component calls create once with both
 * providers and keeps the factory, then calls get whenever a view model is needed. get reads one
 * value from each provider and passes both to newInstance, which calls the constructor in the same
 * argument order.
 */
package com.norrirel.features.main.crm_manager.companies.screens.main;

import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase;
import com.norrirel.domain.usecase.crm.organizations.GetPagingOrganizationsCrmUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompaniesViewModel_Factory implements Factory<CompaniesViewModel> {
  private final Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider;

  private final Provider<GetPagingOrganizationsCrmUseCase> getPagingOrganizationsCrmUseCaseProvider;

  public CompaniesViewModel_Factory(
      Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider,
      Provider<GetPagingOrganizationsCrmUseCase> getPagingOrganizationsCrmUseCaseProvider) {
    this.getStorageWorkspaceIdUseCaseProvider = getStorageWorkspaceIdUseCaseProvider;
    this.getPagingOrganizationsCrmUseCaseProvider = getPagingOrganizationsCrmUseCaseProvider;
  }

  @Override
  public CompaniesViewModel get() {
    // Providers are read here on each call, not in the constructor, so every call builds a new
    // view model and whether the use cases are shared is left to each provider's scope.
    return newInstance(getStorageWorkspaceIdUseCaseProvider.get(), getPagingOrganizationsCrmUseCaseProvider.get());
  }

  public static CompaniesViewModel_Factory create(
      Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider,
      Provider<GetPagingOrganizationsCrmUseCase> getPagingOrganizationsCrmUseCaseProvider) {
    return new CompaniesViewModel_Factory(getStorageWorkspaceIdUseCaseProvider, getPagingOrganizationsCrmUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds both use cases can build the view model without a
   * factory instance.
   */
  public static CompaniesViewModel newInstance(
      GetStorageWorkspaceIdUseCase getStorageWorkspaceIdUseCase,
      GetPagingOrganizationsCrmUseCase getPagingOrganizationsCrmUseCase) {
    return new CompaniesViewModel(getStorageWorkspaceIdUseCase, getPagingOrganizationsCrmUseCase);
  }
}
