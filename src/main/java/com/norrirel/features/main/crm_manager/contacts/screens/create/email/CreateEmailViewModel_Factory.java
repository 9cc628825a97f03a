/*
 * Builds CreateEmailViewModel instances for Dagger. The factory holds a provider of the
 * email-creation use case, and each get() call takes a use case from that provider and passes it
 * to newInstance, which runs the view model constructor.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.create.email;

import com.norrirel.domain.usecase.crm.contacts.CreateEmailContactCrmUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateEmailViewModel_Factory implements Factory<CreateEmailViewModel> {
  private final Provider<CreateEmailContactCrmUseCase> createEmailCrmUseCaseProvider;

  public CreateEmailViewModel_Factory(
      Provider<CreateEmailContactCrmUseCase> createEmailCrmUseCaseProvider) {
    this.createEmailCrmUseCaseProvider = createEmailCrmUseCaseProvider;
  }

  @Override
  public CreateEmailViewModel get() {
    // The provider is asked on every get() call, so whether two view models share one use case
    // instance depends only on how that provider is scoped.
    return newInstance(createEmailCrmUseCaseProvider.get());
  }

  public static CreateEmailViewModel_Factory create(
      Provider<CreateEmailContactCrmUseCase> createEmailCrmUseCaseProvider) {
    return new CreateEmailViewModel_Factory(createEmailCrmUseCaseProvider);
  }

  public static CreateEmailViewModel newInstance(
      CreateEmailContactCrmUseCase createEmailCrmUseCase) {
    return new CreateEmailViewModel(createEmailCrmUseCase);
  }
}
