/*
 * Builds ActionManagerCompanyViewModel instances for Dagger from a single
 * DeleteOrganizationCrmUseCase dependency. create() captures the provider, and get() resolves it
 * on every call and passes it to newInstance, which invokes the constructor. Each call yields a
 * fresh view model, while reuse of the use case follows that dependency's own binding.
 */
package com.norrirel.features.main.crm_manager.companies.screens.action.manager;

import com.norrirel.domain.usecase.crm.organizations.DeleteOrganizationCrmUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionManagerCompanyViewModel_Factory implements Factory<ActionManagerCompanyViewModel> {
  private final Provider<DeleteOrganizationCrmUseCase> deleteOrganizationCrmUseCaseProvider;

  public ActionManagerCompanyViewModel_Factory(
      Provider<DeleteOrganizationCrmUseCase> deleteOrganizationCrmUseCaseProvider) {
    this.deleteOrganizationCrmUseCaseProvider = deleteOrganizationCrmUseCaseProvider;
  }

  @Override
  public ActionManagerCompanyViewModel get() {
    // The dependency is resolved here, at creation time, not when the factory is built, so a
    // provider that fails throws only when a view model is requested.
    return newInstance(deleteOrganizationCrmUseCaseProvider.get());
  }

  public static ActionManagerCompanyViewModel_Factory create(
      Provider<DeleteOrganizationCrmUseCase> deleteOrganizationCrmUseCaseProvider) {
    return new ActionManagerCompanyViewModel_Factory(deleteOrganizationCrmUseCaseProvider);
  }

  public static ActionManagerCompanyViewModel newInstance(
      DeleteOrganizationCrmUseCase deleteOrganizationCrmUseCase) {
    return new ActionManagerCompanyViewModel(deleteOrganizationCrmUseCase);
  }
}
