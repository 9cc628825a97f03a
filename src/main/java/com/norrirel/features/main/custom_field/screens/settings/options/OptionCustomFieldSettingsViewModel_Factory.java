/*
 * Builds OptionCustomFieldSettingsViewModel from two use cases. The constructor stores their
 * providers, get() resolves both and passes them to newInstance, and create() is the static way to
 * obtain a factory. Nothing is resolved until get() runs.
 */
package com.norrirel.features.main.custom_field.screens.settings.options;

import com.norrirel.domain.usecase.base.account.DeleteOptionCustomFieldUseCase;
import com.norrirel.domain.usecase.base.account.UpdateOptionCustomFieldUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OptionCustomFieldSettingsViewModel_Factory implements Factory<OptionCustomFieldSettingsViewModel> {
  private final Provider<DeleteOptionCustomFieldUseCase> deleteOptionCustomFieldUseCaseProvider;

  private final Provider<UpdateOptionCustomFieldUseCase> updateOptionCustomFieldUseCaseProvider;

  public OptionCustomFieldSettingsViewModel_Factory(
      Provider<DeleteOptionCustomFieldUseCase> deleteOptionCustomFieldUseCaseProvider,
      Provider<UpdateOptionCustomFieldUseCase> updateOptionCustomFieldUseCaseProvider) {
    this.deleteOptionCustomFieldUseCaseProvider = deleteOptionCustomFieldUseCaseProvider;
    this.updateOptionCustomFieldUseCaseProvider = updateOptionCustomFieldUseCaseProvider;
  }

  @Override
  public OptionCustomFieldSettingsViewModel get() {
    // Delete is resolved before update because arguments evaluate left to right. Every call yields
    // a new view model, while sharing of the use cases depends on their provider bindings.
    return newInstance(deleteOptionCustomFieldUseCaseProvider.get(), updateOptionCustomFieldUseCaseProvider.get());
  }

  public static OptionCustomFieldSettingsViewModel_Factory create(
      Provider<DeleteOptionCustomFieldUseCase> deleteOptionCustomFieldUseCaseProvider,
      Provider<UpdateOptionCustomFieldUseCase> updateOptionCustomFieldUseCaseProvider) {
    return new OptionCustomFieldSettingsViewModel_Factory(deleteOptionCustomFieldUseCaseProvider, updateOptionCustomFieldUseCaseProvider);
  }

  /**
   * Lets callers that hold both use cases build the view model directly; the two types differ, so
   * swapped arguments fail to compile.
   */
  public static OptionCustomFieldSettingsViewModel newInstance(
      DeleteOptionCustomFieldUseCase deleteOptionCustomFieldUseCase,
      UpdateOptionCustomFieldUseCase updateOptionCustomFieldUseCase) {
    return new OptionCustomFieldSettingsViewModel(deleteOptionCustomFieldUseCase, updateOptionCustomFieldUseCase);
  }
}
