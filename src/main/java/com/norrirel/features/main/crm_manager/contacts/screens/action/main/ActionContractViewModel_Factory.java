/*
 * Builds ActionContractViewModel for Dagger from one provider of DeleteContactCrmUseCase. create
 * wraps the provider once, and get asks it for the use case on each call and hands it to
 * newInstance, which calls the constructor.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.action.main;

import com.norrirel.domain.usecase.crm.contacts.DeleteContactCrmUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionContractViewModel_Factory implements Factory<ActionContractViewModel> {
  private final Provider<DeleteContactCrmUseCase> deleteContactCrmUseCaseProvider;

  public ActionContractViewModel_Factory(
      Provider<DeleteContactCrmUseCase> deleteContactCrmUseCaseProvider) {
    this.deleteContactCrmUseCaseProvider = deleteContactCrmUseCaseProvider;
  }

  @Override
  public ActionContractViewModel get() {
    // Each call yields a new view model, while the use case may be shared or new depending on the
    // provider's scope.
    return newInstance(deleteContactCrmUseCaseProvider.get());
  }

  public static ActionContractViewModel_Factory create(
      Provider<DeleteContactCrmUseCase> deleteContactCrmUseCaseProvider) {
    return new ActionContractViewModel_Factory(deleteContactCrmUseCaseProvider);
  }

  public static ActionContractViewModel newInstance(
      DeleteContactCrmUseCase deleteContactCrmUseCase) {
    return new ActionContractViewModel(deleteContactCrmUseCase);
  }
}
