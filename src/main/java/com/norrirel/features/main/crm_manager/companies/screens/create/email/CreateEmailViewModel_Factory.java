/*
 * Builds CreateEmailViewModel instances for Dagger: the factory keeps a provider of
 * CreateEmailOrganizationCrmUseCase, and each get() pulls a use case from it and hands it to
 * newInstance, which calls the view model constructor.
 */
package com.norrirel.features.main.crm_manager.companies.screens.create.email;

import com.norrirel.domain.usecase.crm.organizations.CreateEmailOrganizationCrmUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateEmailViewModel_Factory implements Factory<CreateEmailViewModel> {
  private final Provider<CreateEmailOrganizationCrmUseCase> createEmailCrmUseCaseProvider;

  public CreateEmailViewModel_Factory(
      Provider<CreateEmailOrganizationCrmUseCase> createEmailCrmUseCaseProvider) {
    this.createEmailCrmUseCaseProvider = createEmailCrmUseCaseProvider;
  }

  @Override
  public CreateEmailViewModel get() {
    // Every call builds a new view model; whether it gets the same use case object each time
    // depends on how that use case's binding is scoped, not on this class.
    return newInstance(createEmailCrmUseCaseProvider.get());
  }

  public static CreateEmailViewModel_Factory create(
      Provider<CreateEmailOrganizationCrmUseCase> createEmailCrmUseCaseProvider) {
    return new CreateEmailViewModel_Factory(createEmailCrmUseCaseProvider);
  }

  public static CreateEmailViewModel newInstance(
      CreateEmailOrganizationCrmUseCase createEmailCrmUseCase) {
    return new CreateEmailViewModel(createEmailCrmUseCase);
  }
}
