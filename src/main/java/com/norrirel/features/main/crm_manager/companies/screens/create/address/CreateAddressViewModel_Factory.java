/*
 * Creates CreateAddressViewModel instances for Dagger. The constructor and create() store the
 * provider for CreateAddressOrganizationCrmUseCase, and get() fetches the use case from it and
 * forwards it to newInstance, which calls the view model constructor. A new view model comes back
 * from every get().
 */
package com.norrirel.features.main.crm_manager.companies.screens.create.address;

import com.norrirel.domain.usecase.crm.organizations.CreateAddressOrganizationCrmUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAddressViewModel_Factory implements Factory<CreateAddressViewModel> {
  private final Provider<CreateAddressOrganizationCrmUseCase> createAddressCrmUseCaseProvider;

  public CreateAddressViewModel_Factory(
      Provider<CreateAddressOrganizationCrmUseCase> createAddressCrmUseCaseProvider) {
    this.createAddressCrmUseCaseProvider = createAddressCrmUseCaseProvider;
  }

  @Override
  public CreateAddressViewModel get() {
    // Fetching from the provider per call lets each view model receive whatever instance that
    // binding's scope supplies at that moment.
    return newInstance(createAddressCrmUseCaseProvider.get());
  }

  public static CreateAddressViewModel_Factory create(
      Provider<CreateAddressOrganizationCrmUseCase> createAddressCrmUseCaseProvider) {
    return new CreateAddressViewModel_Factory(createAddressCrmUseCaseProvider);
  }

  public static CreateAddressViewModel newInstance(
      CreateAddressOrganizationCrmUseCase createAddressCrmUseCase) {
    return new CreateAddressViewModel(createAddressCrmUseCase);
  }
}
