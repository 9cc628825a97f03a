/*
 * Builds DescriptionViewModel instances from three Providers: a saved-state handle, an
 * encrypted-token use case and a theme-style settings use case. The constructor and create() only
 * store the providers, and nothing is resolved until get(). get() then pulls one value from each
 * provider and passes them, in that order, to newInstance, which calls the view model constructor.
 */
package com.norrirel.features.main.description.screen;

import androidx.lifecycle.SavedStateHandle;

import com.norrirel.domain.usecase.base.authorization.GetEncryptedTokenUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowThemeStyleSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DescriptionViewModel_Factory implements Factory<DescriptionViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetEncryptedTokenUseCase> getEncryptedTokenUseCaseProvider;

  private final Provider<GetFlowThemeStyleSettingsUseCase> getFlowThemeStyleSettingsUseCaseProvider;

  public DescriptionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetEncryptedTokenUseCase> getEncryptedTokenUseCaseProvider,
      Provider<GetFlowThemeStyleSettingsUseCase> getFlowThemeStyleSettingsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getEncryptedTokenUseCaseProvider = getEncryptedTokenUseCaseProvider;
    this.getFlowThemeStyleSettingsUseCaseProvider = getFlowThemeStyleSettingsUseCaseProvider;
  }

  @Override
  public DescriptionViewModel get() {
    // The providers are resolved again on every call, so each get() returns a new view model;
    // whether the three dependencies are shared between view models depends on how their providers
    // were bound, not on this factory.
    return newInstance(savedStateHandleProvider.get(), getEncryptedTokenUseCaseProvider.get(), getFlowThemeStyleSettingsUseCaseProvider.get());
  }

  public static DescriptionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetEncryptedTokenUseCase> getEncryptedTokenUseCaseProvider,
      Provider<GetFlowThemeStyleSettingsUseCase> getFlowThemeStyleSettingsUseCaseProvider) {
    return new DescriptionViewModel_Factory(savedStateHandleProvider, getEncryptedTokenUseCaseProvider, getFlowThemeStyleSettingsUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies the caller already holds, with no providers involved;
   * the argument order must match the DescriptionViewModel constructor.
   */
  public static DescriptionViewModel newInstance(SavedStateHandle savedStateHandle,
      GetEncryptedTokenUseCase getEncryptedTokenUseCase,
      GetFlowThemeStyleSettingsUseCase getFlowThemeStyleSettingsUseCase) {
    return new DescriptionViewModel(savedStateHandle, getEncryptedTokenUseCase, getFlowThemeStyleSettingsUseCase);
  }
}
