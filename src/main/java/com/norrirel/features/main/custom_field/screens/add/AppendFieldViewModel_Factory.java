/*
 * Creates AppendFieldViewModel from one CreateCustomFieldTaskUseCase provider. get() reads the
 * provider and hands the use case to newInstance, which calls the view model's constructor.
 */
package com.norrirel.features.main.custom_field.screens.add;

import com.norrirel.domain.usecase.base.account.CreateCustomFieldTaskUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppendFieldViewModel_Factory implements Factory<AppendFieldViewModel> {
  private final Provider<CreateCustomFieldTaskUseCase> createCustomFieldUseCaseProvider;

  public AppendFieldViewModel_Factory(
      Provider<CreateCustomFieldTaskUseCase> createCustomFieldUseCaseProvider) {
    this.createCustomFieldUseCaseProvider = createCustomFieldUseCaseProvider;
  }

  /**
   * Reads the provider on every call, so each view model gets whatever instance that provider
   * returns at that moment.
   */
  @Override
  public AppendFieldViewModel get() {
    return newInstance(createCustomFieldUseCaseProvider.get());
  }

  public static AppendFieldViewModel_Factory create(
      Provider<CreateCustomFieldTaskUseCase> createCustomFieldUseCaseProvider) {
    return new AppendFieldViewModel_Factory(createCustomFieldUseCaseProvider);
  }

  /**
   * Lets callers that already hold the use case build the view model without a provider.
   */
  public static AppendFieldViewModel newInstance(
      CreateCustomFieldTaskUseCase createCustomFieldUseCase) {
    return new AppendFieldViewModel(createCustomFieldUseCase);
  }
}
