/*
 * Builds SignUpViewModel objects for Dagger from three providers: sign-up, sign-in and social-auth
 * use cases. Each get() pulls one value from every provider in that order and passes all three to
 * newInstance, which calls the constructor. Nothing is cached, so each call yields a new view
 * model. Whether the use cases behind it are shared depends on the providers' scoping.
 */
package com.norrirel.features.authorization.sign_up;

import com.norrirel.domain.usecase.base.authorization.AuthSocialUseCase;
import com.norrirel.domain.usecase.base.authorization.SignInUseCase;
import com.norrirel.domain.usecase.base.authorization.SignUpUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<SignUpUseCase> signUpUseCaseProvider;

  private final Provider<SignInUseCase> signInUseCaseProvider;

  private final Provider<AuthSocialUseCase> authSocialUseCaseProvider;

  public SignUpViewModel_Factory(Provider<SignUpUseCase> signUpUseCaseProvider,
      Provider<SignInUseCase> signInUseCaseProvider,
      Provider<AuthSocialUseCase> authSocialUseCaseProvider) {
    this.signUpUseCaseProvider = signUpUseCaseProvider;
    this.signInUseCaseProvider = signInUseCaseProvider;
    this.authSocialUseCaseProvider = authSocialUseCaseProvider;
  }

  @Override
  public SignUpViewModel get() {
    // Provider order must match the constructor: sign-up, then sign-in, then social auth. Swapping
    // the two use cases of different types would not compile, but adding a parameter needs changes
    // in all four places here.
    return newInstance(signUpUseCaseProvider.get(), signInUseCaseProvider.get(), authSocialUseCaseProvider.get());
  }

  public static SignUpViewModel_Factory create(Provider<SignUpUseCase> signUpUseCaseProvider,
      Provider<SignInUseCase> signInUseCaseProvider,
      Provider<AuthSocialUseCase> authSocialUseCaseProvider) {
    return new SignUpViewModel_Factory(signUpUseCaseProvider, signInUseCaseProvider, authSocialUseCaseProvider);
  }

  /**
   * Builds the view model directly from existing use cases, without providers.
   */
  public static SignUpViewModel newInstance(SignUpUseCase signUpUseCase,
      SignInUseCase signInUseCase, AuthSocialUseCase authSocialUseCase) {
    return new SignUpViewModel(signUpUseCase, signInUseCase, authSocialUseCase);
  }
}
