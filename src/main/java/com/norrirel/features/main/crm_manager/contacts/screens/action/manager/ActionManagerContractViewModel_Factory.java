/*
 * Builds ActionManagerContractViewModel for Dagger from a provider of DeleteContactCrmUseCase, the
 * same use case type that ActionContractViewModel_Factory takes. create stores the provider, and
 * get reads it once per call and passes the use case to newInstance, which calls the constructor.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.action.manager;

import com.norrirel.domain.usecase.crm.contacts.DeleteContactCrmUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionManagerContractViewModel_Factory implements Factory<ActionManagerContractViewModel> {
  private final Provider<DeleteContactCrmUseCase> deleteContactCrmUseCaseProvider;

  public ActionManagerContractViewModel_Factory(
      Provider<DeleteContactCrmUseCase> deleteContactCrmUseCaseProvider) {
    this.deleteContactCrmUseCaseProvider = deleteContactCrmUseCaseProvider;
  }

  @Override
  public ActionManagerContractViewModel get() {
    // The provider is read per call, so two get calls give two view models that may share one use
    // case if the provider is scoped.
    return newInstance(deleteContactCrmUseCaseProvider.get());
  }

  public static ActionManagerContractViewModel_Factory create(
      Provider<DeleteContactCrmUseCase> deleteContactCrmUseCaseProvider) {
    return new ActionManagerContractViewModel_Factory(deleteContactCrmUseCaseProvider);
  }

  public static ActionManagerContractViewModel newInstance(
      DeleteContactCrmUseCase deleteContactCrmUseCase) {
    return new ActionManagerContractViewModel(deleteContactCrmUseCase);
  }
}
