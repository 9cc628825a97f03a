/*
 * Builds a ProfileViewModel for Dagger from a ClearLocalDataUseCase. create wraps a provider in a
 * factory, newInstance calls the constructor with an already-resolved use case, and get joins the
 * two by resolving the provider and then calling newInstance.
 */
package com.norrirel.features.main.profile.ui.profile;

import com.norrirel.domain.usecase.base.account.ClearLocalDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  // The provider is kept rather than resolved here, so each get() asks it again; whether that
  // returns a new or a shared use case depends on the provider's own scoping.
  private final Provider<ClearLocalDataUseCase> clearLocalDataUseCaseProvider;

  public ProfileViewModel_Factory(Provider<ClearLocalDataUseCase> clearLocalDataUseCaseProvider) {
    this.clearLocalDataUseCaseProvider = clearLocalDataUseCaseProvider;
  }

  @Override
  public ProfileViewModel get() {
    // One provider lookup and one new view model per call, so two calls give two distinct
    // ProfileViewModel objects.
    return newInstance(clearLocalDataUseCaseProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<ClearLocalDataUseCase> clearLocalDataUseCaseProvider) {
    return new ProfileViewModel_Factory(clearLocalDataUseCaseProvider);
  }

  public static ProfileViewModel newInstance(ClearLocalDataUseCase clearLocalDataUseCase) {
    return new ProfileViewModel(clearLocalDataUseCase);
  }
}
