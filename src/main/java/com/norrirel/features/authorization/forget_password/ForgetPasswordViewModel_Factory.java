/*
 * Builds ForgetPasswordViewModel objects for Dagger from a ResetPasswordUseCase provider. Each
 * get() takes the use case the provider currently returns and passes it to newInstance, which
 * calls the constructor. Nothing is cached, so each call makes a new view model.
 */
package com.norrirel.features.authorization.forget_password;

import com.norrirel.domain.usecase.base.authorization.ResetPasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordViewModel_Factory implements Factory<ForgetPasswordViewModel> {
  private final Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  public ForgetPasswordViewModel_Factory(
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider) {
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
  }

  @Override
  public ForgetPasswordViewModel get() {
    // The provider is queried on every call, so its scoping decides whether the use case is
    // shared.
    return newInstance(resetPasswordUseCaseProvider.get());
  }

  public static ForgetPasswordViewModel_Factory create(
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider) {
    return new ForgetPasswordViewModel_Factory(resetPasswordUseCaseProvider);
  }

  public static ForgetPasswordViewModel newInstance(ResetPasswordUseCase resetPasswordUseCase) {
    return new ForgetPasswordViewModel(resetPasswordUseCase);
  }
}
