/*
 * Builds ActionCompanyViewModel instances for Dagger. create() stores the provider for
 * DeleteOrganizationCrmUseCase once, and each get() pulls a use case from it and passes it to
 * newInstance, which calls the constructor. Every get() call therefore returns a new view model.
 */
package com.norrirel.features.main.crm_manager.companies.screens.action.main;

import com.norrirel.domain.usecase.crm.organizations.DeleteOrganizationCrmUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionCompanyViewModel_Factory implements Factory<ActionCompanyViewModel> {
  private final Provider<DeleteOrganizationCrmUseCase> deleteOrganizationCrmUseCaseProvider;

  public ActionCompanyViewModel_Factory(
      Provider<DeleteOrganizationCrmUseCase> deleteOrganizationCrmUseCaseProvider) {
    this.deleteOrganizationCrmUseCaseProvider = deleteOrganizationCrmUseCaseProvider;
  }

  @Override
  public ActionCompanyViewModel get() {
    // The provider is asked again on each call, so whether callers share one use case depends only
    // on how that use case is scoped.
    return newInstance(deleteOrganizationCrmUseCaseProvider.get());
  }

  public static ActionCompanyViewModel_Factory create(
      Provider<DeleteOrganizationCrmUseCase> deleteOrganizationCrmUseCaseProvider) {
    return new ActionCompanyViewModel_Factory(deleteOrganizationCrmUseCaseProvider);
  }

  public static ActionCompanyViewModel newInstance(
      DeleteOrganizationCrmUseCase deleteOrganizationCrmUseCase) {
    return new ActionCompanyViewModel(deleteOrganizationCrmUseCase);
  }
}
