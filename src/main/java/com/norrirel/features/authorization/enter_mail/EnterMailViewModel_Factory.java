/*
 * Builds EnterMailViewModel objects for Dagger from an AuthSocialUseCase provider and a
 * SavedStateHandle provider. Each get() pulls one value from each provider and passes them to
 * newInstance, which calls the constructor. No view model is cached here, so every call makes a
 * fresh one bound to the handle the provider gives at that moment.
 */
package com.norrirel.features.authorization.enter_mail;

import androidx.lifecycle.SavedStateHandle;

import com.norrirel.domain.usecase.base.authorization.AuthSocialUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterMailViewModel_Factory implements Factory<EnterMailViewModel> {
  private final Provider<AuthSocialUseCase> authSocialUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public EnterMailViewModel_Factory(Provider<AuthSocialUseCase> authSocialUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.authSocialUseCaseProvider = authSocialUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EnterMailViewModel get() {
    // The use case is fetched before the saved-state handle, matching the constructor's parameter
    // order.
    return newInstance(authSocialUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static EnterMailViewModel_Factory create(
      Provider<AuthSocialUseCase> authSocialUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EnterMailViewModel_Factory(authSocialUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from ready dependencies, with no providers needed.
   */
  public static EnterMailViewModel newInstance(AuthSocialUseCase authSocialUseCase,
      SavedStateHandle savedStateHandle) {
    return new EnterMailViewModel(authSocialUseCase, savedStateHandle);
  }
}
