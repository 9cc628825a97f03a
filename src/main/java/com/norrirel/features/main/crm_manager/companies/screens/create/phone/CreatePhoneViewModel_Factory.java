/*
 * Builds CreatePhoneViewModel instances for Dagger: the factory keeps a provider of
 * CreatePhoneOrganizationCrmUseCase, and each get() pulls a use case from it and hands it to
 * newInstance, which calls the view model constructor.
 */
package com.norrirel.features.main.crm_manager.companies.screens.create.phone;

import com.norrirel.domain.usecase.crm.organizations.CreatePhoneOrganizationCrmUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePhoneViewModel_Factory implements Factory<CreatePhoneViewModel> {
  private final Provider<CreatePhoneOrganizationCrmUseCase> createPhoneCrmUseCaseProvider;

  public CreatePhoneViewModel_Factory(
      Provider<CreatePhoneOrganizationCrmUseCase> createPhoneCrmUseCaseProvider) {
    this.createPhoneCrmUseCaseProvider = createPhoneCrmUseCaseProvider;
  }

  @Override
  public CreatePhoneViewModel get() {
    // Every call builds a new view model; whether it gets the same use case object each time
    // depends on how that use case's binding is scoped, not on this class.
    return newInstance(createPhoneCrmUseCaseProvider.get());
  }

  public static CreatePhoneViewModel_Factory create(
      Provider<CreatePhoneOrganizationCrmUseCase> createPhoneCrmUseCaseProvider) {
    return new CreatePhoneViewModel_Factory(createPhoneCrmUseCaseProvider);
  }

  public static CreatePhoneViewModel newInstance(
      CreatePhoneOrganizationCrmUseCase createPhoneCrmUseCase) {
    return new CreatePhoneViewModel(createPhoneCrmUseCase);
  }
}
