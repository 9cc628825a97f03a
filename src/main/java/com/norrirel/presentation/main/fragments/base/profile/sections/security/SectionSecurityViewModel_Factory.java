/*
 * Builds SectionSecurityViewModel objects for Dagger from a ChangePasswordUserUseCase and a
 * ClearLocalDataUseCase. The factory keeps one Provider per constructor argument and resolves both
 * each time get runs. The static create builds a factory from providers, and the static
 * newInstance calls the constructor directly when both use cases are already at hand.
 */
package com.norrirel.presentation.main.fragments.base.profile.sections.security;

import com.norrirel.domain.usecase.base.account.ChangePasswordUserUseCase;
import com.norrirel.domain.usecase.base.account.ClearLocalDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionSecurityViewModel_Factory implements Factory<SectionSecurityViewModel> {
  private final Provider<ChangePasswordUserUseCase> changePasswordUserUseCaseProvider;

  private final Provider<ClearLocalDataUseCase> clearLocalDataUseCaseProvider;

  public SectionSecurityViewModel_Factory(
      Provider<ChangePasswordUserUseCase> changePasswordUserUseCaseProvider,
      Provider<ClearLocalDataUseCase> clearLocalDataUseCaseProvider) {
    this.changePasswordUserUseCaseProvider = changePasswordUserUseCaseProvider;
    this.clearLocalDataUseCaseProvider = clearLocalDataUseCaseProvider;
  }

  @Override
  public SectionSecurityViewModel get() {
    // Providers are queried in constructor order, password use case first; whether each returns a
    // new or a shared object depends on how its binding is scoped.
    return newInstance(changePasswordUserUseCaseProvider.get(), clearLocalDataUseCaseProvider.get());
  }

  public static SectionSecurityViewModel_Factory create(
      Provider<ChangePasswordUserUseCase> changePasswordUserUseCaseProvider,
      Provider<ClearLocalDataUseCase> clearLocalDataUseCaseProvider) {
    return new SectionSecurityViewModel_Factory(changePasswordUserUseCaseProvider, clearLocalDataUseCaseProvider);
  }

  public static SectionSecurityViewModel newInstance(
      ChangePasswordUserUseCase changePasswordUserUseCase,
      ClearLocalDataUseCase clearLocalDataUseCase) {
    return new SectionSecurityViewModel(changePasswordUserUseCase, clearLocalDataUseCase);
  }
}
