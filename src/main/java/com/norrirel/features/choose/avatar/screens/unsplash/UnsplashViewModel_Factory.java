/*
 * Builds UnsplashViewModel instances for dependency injection. The constructor keeps a provider of
 * the paging avatar use case, get() draws a use case from it and passes it to newInstance, and
 * newInstance calls the ViewModel constructor directly.
 */
package com.norrirel.features.choose.avatar.screens.unsplash;

import com.norrirel.domain.usecase.base.account.GetPagingUnsplashAvatarUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnsplashViewModel_Factory implements Factory<UnsplashViewModel> {
  private final Provider<GetPagingUnsplashAvatarUseCase> getPagingUnsplashAvatarUseCaseProvider;

  public UnsplashViewModel_Factory(
      Provider<GetPagingUnsplashAvatarUseCase> getPagingUnsplashAvatarUseCaseProvider) {
    this.getPagingUnsplashAvatarUseCaseProvider = getPagingUnsplashAvatarUseCaseProvider;
  }

  @Override
  public UnsplashViewModel get() {
    // Each call returns a new ViewModel and reads the provider at that moment, so the use case it
    // receives is whatever the provider yields then.
    return newInstance(getPagingUnsplashAvatarUseCaseProvider.get());
  }

  public static UnsplashViewModel_Factory create(
      Provider<GetPagingUnsplashAvatarUseCase> getPagingUnsplashAvatarUseCaseProvider) {
    return new UnsplashViewModel_Factory(getPagingUnsplashAvatarUseCaseProvider);
  }

  public static UnsplashViewModel newInstance(
      GetPagingUnsplashAvatarUseCase getPagingUnsplashAvatarUseCase) {
    return new UnsplashViewModel(getPagingUnsplashAvatarUseCase);
  }
}
