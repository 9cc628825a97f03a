/*
 * Builds SignInViewModel objects for Dagger from a SignInUseCase provider and an AuthSocialUseCase
 * provider. Each get() asks both providers for a value and hands them to newInstance, which calls
 * the constructor. No instance is kept, so a new view model comes from every call.
 */
package com.norrirel.features.authorization.sign_in;

import com.norrirel.domain.usecase.base.authorization.AuthSocialUseCase;
import com.norrirel.domain.usecase.base.authorization.SignInUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  private final Provider<SignInUseCase> signInUseCaseProvider;

  private final Provider<AuthSocialUseCase> authSocialUseCaseProvider;

  public SignInViewModel_Factory(Provider<SignInUseCase> signInUseCaseProvider,
      Provider<AuthSocialUseCase> authSocialUseCaseProvider) {
    this.signInUseCaseProvider = signInUseCaseProvider;
    this.authSocialUseCaseProvider = authSocialUseCaseProvider;
  }

  @Override
  public SignInViewModel get() {
    // The sign-in use case is fetched first and the social-auth use case second, matching
    // constructor order.
    return newInstance(signInUseCaseProvider.get(), authSocialUseCaseProvider.get());
  }

  public static SignInViewModel_Factory create(Provider<SignInUseCase> signInUseCaseProvider,
      Provider<AuthSocialUseCase> authSocialUseCaseProvider) {
    return new SignInViewModel_Factory(signInUseCaseProvider, authSocialUseCaseProvider);
  }

  /**
   * Builds the view model directly from existing use cases, skipping providers.
   */
  public static SignInViewModel newInstance(SignInUseCase signInUseCase,
      AuthSocialUseCase authSocialUseCase) {
    return new SignInViewModel(signInUseCase, authSocialUseCase);
  }
}
