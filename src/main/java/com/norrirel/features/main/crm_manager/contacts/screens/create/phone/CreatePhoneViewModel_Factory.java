/*
 * Builds CreatePhoneViewModel instances for Dagger. The factory holds a provider of the
 * phone-creation use case, and each get() call takes a use case from that provider and passes it
 * to newInstance, which runs the view model constructor.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.create.phone;

import com.norrirel.domain.usecase.crm.contacts.CreatePhoneContactCrmUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePhoneViewModel_Factory implements Factory<CreatePhoneViewModel> {
  private final Provider<CreatePhoneContactCrmUseCase> createPhoneCrmUseCaseProvider;

  public CreatePhoneViewModel_Factory(
      Provider<CreatePhoneContactCrmUseCase> createPhoneCrmUseCaseProvider) {
    this.createPhoneCrmUseCaseProvider = createPhoneCrmUseCaseProvider;
  }

  @Override
  public CreatePhoneViewModel get() {
    // The provider is asked on every get() call, so whether two view models share one use case
    // instance depends only on how that provider is scoped.
    return newInstance(createPhoneCrmUseCaseProvider.get());
  }

  public static CreatePhoneViewModel_Factory create(
      Provider<CreatePhoneContactCrmUseCase> createPhoneCrmUseCaseProvider) {
    return new CreatePhoneViewModel_Factory(createPhoneCrmUseCaseProvider);
  }

  public static CreatePhoneViewModel newInstance(
      CreatePhoneContactCrmUseCase createPhoneCrmUseCase) {
    return new CreatePhoneViewModel(createPhoneCrmUseCase);
  }
}
