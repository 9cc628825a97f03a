/*
 * Supplies CreateDealViewModel to Dagger: get resolves a CreateDealUseCase from the stored
 * provider and hands it to newInstance, which calls the one-argument constructor.
 */
package com.norrirel.features.main.crm_manager.create_deal;

import com.norrirel.domain.usecase.base.account.CreateDealUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateDealViewModel_Factory implements Factory<CreateDealViewModel> {
  private final Provider<CreateDealUseCase> createDealUseCaseProvider;

  public CreateDealViewModel_Factory(Provider<CreateDealUseCase> createDealUseCaseProvider) {
    this.createDealUseCaseProvider = createDealUseCaseProvider;
  }

  @Override
  public CreateDealViewModel get() {
    // The provider is queried on every call, so each get returns a fresh view model.
    return newInstance(createDealUseCaseProvider.get());
  }

  public static CreateDealViewModel_Factory create(Provider<CreateDealUseCase> createDealUseCaseProvider) {
    return new CreateDealViewModel_Factory(createDealUseCaseProvider);
  }

  /**
   * It is static so callers that already hold a use case can build the view model without a
   * provider.
   */
  public static CreateDealViewModel newInstance(CreateDealUseCase createDealUseCase) {
    return new CreateDealViewModel(createDealUseCase);
  }
}
