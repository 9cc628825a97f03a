/*
 * Creates ChooseMultiCompaniesViewModel objects for Dagger from two providers, one for the paging
 * organizations use case and one for the storage workspace id use case. The providers are kept as
 * given at construction, and get resolves them and hands the results to newInstance, which calls
 * the view model constructor.
 */
package com.norrirel.features.choose.multi_companies;

import com.norrirel.domain.usecase.base.workspaceManager.GetStorageWorkspaceIdUseCase;
import com.norrirel.domain.usecase.crm.organizations.GetPagingOrganizationsCrmUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseMultiCompaniesViewModel_Factory implements Factory<ChooseMultiCompaniesViewModel> {
  private final Provider<GetPagingOrganizationsCrmUseCase> getPagingOrganizationsCrmUseCaseProvider;

  private final Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider;

  public ChooseMultiCompaniesViewModel_Factory(
      Provider<GetPagingOrganizationsCrmUseCase> getPagingOrganizationsCrmUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider) {
    this.getPagingOrganizationsCrmUseCaseProvider = getPagingOrganizationsCrmUseCaseProvider;
    this.getStorageWorkspaceIdUseCaseProvider = getStorageWorkspaceIdUseCaseProvider;
  }

  @Override
  public ChooseMultiCompaniesViewModel get() {
    // Each call asks both providers again, so whether two view models share a use case instance
    // depends on how those providers are scoped. The argument order must match the view model
    // constructor.
    return newInstance(getPagingOrganizationsCrmUseCaseProvider.get(), getStorageWorkspaceIdUseCaseProvider.get());
  }

  public static ChooseMultiCompaniesViewModel_Factory create(
      Provider<GetPagingOrganizationsCrmUseCase> getPagingOrganizationsCrmUseCaseProvider,
      Provider<GetStorageWorkspaceIdUseCase> getStorageWorkspaceIdUseCaseProvider) {
    return new ChooseMultiCompaniesViewModel_Factory(getPagingOrganizationsCrmUseCaseProvider, getStorageWorkspaceIdUseCaseProvider);
  }

  /**
   * Lets code that already holds both use cases build the view model without going through
   * providers.
   */
  public static ChooseMultiCompaniesViewModel newInstance(
      GetPagingOrganizationsCrmUseCase getPagingOrganizationsCrmUseCase,
      GetStorageWorkspaceIdUseCase getStorageWorkspaceIdUseCase) {
    return new ChooseMultiCompaniesViewModel(getPagingOrganizationsCrmUseCase, getStorageWorkspaceIdUseCase);
  }
}
