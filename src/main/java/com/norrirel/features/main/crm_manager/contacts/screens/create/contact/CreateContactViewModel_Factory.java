/*
 * Builds CreateContactViewModel for Dagger from one provider of CreateContactCrmUseCase. create
 * keeps the provider, and get asks it for a use case on each call and passes that to newInstance,
 * which calls the constructor.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.create.contact;

import com.norrirel.domain.usecase.crm.contacts.CreateContactCrmUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateContactViewModel_Factory implements Factory<CreateContactViewModel> {
  private final Provider<CreateContactCrmUseCase> createContactCrmUseCaseProvider;

  public CreateContactViewModel_Factory(
      Provider<CreateContactCrmUseCase> createContactCrmUseCaseProvider) {
    this.createContactCrmUseCaseProvider = createContactCrmUseCaseProvider;
  }

  @Override
  public CreateContactViewModel get() {
    // A new view model is made on every call; whether the use case is new too depends on the
    // provider's scope.
    return newInstance(createContactCrmUseCaseProvider.get());
  }

  public static CreateContactViewModel_Factory create(
      Provider<CreateContactCrmUseCase> createContactCrmUseCaseProvider) {
    return new CreateContactViewModel_Factory(createContactCrmUseCaseProvider);
  }

  public static CreateContactViewModel newInstance(CreateContactCrmUseCase createContactCrmUseCase) {
    return new CreateContactViewModel(createContactCrmUseCase);
  }
}
