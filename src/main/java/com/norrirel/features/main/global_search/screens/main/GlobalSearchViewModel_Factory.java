/*
 * Supplies GlobalSearchViewModel objects to Dagger from one provider of
 * GetStorageTypeServiceSettingsUseCase. get() resolves the provider and passes the result to
 * newInstance, which calls the constructor, and create wraps a provider in a new factory.
 */
package com.norrirel.features.main.global_search.screens.main;

import com.norrirel.domain.usecase.base.settings.GetStorageTypeServiceSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalSearchViewModel_Factory implements Factory<GlobalSearchViewModel> {
  private final Provider<GetStorageTypeServiceSettingsUseCase> getTypeServiceSettingsUseCaseProvider;

  public GlobalSearchViewModel_Factory(
      Provider<GetStorageTypeServiceSettingsUseCase> getTypeServiceSettingsUseCaseProvider) {
    this.getTypeServiceSettingsUseCaseProvider = getTypeServiceSettingsUseCaseProvider;
  }

  @Override
  public GlobalSearchViewModel get() {
    // The provider is resolved on every call, so whether view models share one use case depends on
    // that provider's scoping.
    return newInstance(getTypeServiceSettingsUseCaseProvider.get());
  }

  public static GlobalSearchViewModel_Factory create(
      Provider<GetStorageTypeServiceSettingsUseCase> getTypeServiceSettingsUseCaseProvider) {
    return new GlobalSearchViewModel_Factory(getTypeServiceSettingsUseCaseProvider);
  }

  public static GlobalSearchViewModel newInstance(
      GetStorageTypeServiceSettingsUseCase gstssuc) {
    return new GlobalSearchViewModel(gstssuc);
  }
}
