/*
 * Creates ProfileViewModel objects from an UploadAvatarProfileUseCase and a ClearLocalDataUseCase.
 * get resolves both Providers on every call and forwards the results to newInstance, the only code
 * here that calls the ProfileViewModel constructor. create wraps two providers in a new factory.
 */
package com.norrirel.presentation.main.fragments.base.profile.view;

import com.norrirel.domain.usecase.base.account.ClearLocalDataUseCase;
import com.norrirel.domain.usecase.base.account.UploadAvatarProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<UploadAvatarProfileUseCase> uploadAvatarProfileUseCaseProvider;

  private final Provider<ClearLocalDataUseCase> clearLocalDataUseCaseProvider;

  public ProfileViewModel_Factory(
      Provider<UploadAvatarProfileUseCase> uploadAvatarProfileUseCaseProvider,
      Provider<ClearLocalDataUseCase> clearLocalDataUseCaseProvider) {
    this.uploadAvatarProfileUseCaseProvider = uploadAvatarProfileUseCaseProvider;
    this.clearLocalDataUseCaseProvider = clearLocalDataUseCaseProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Argument order must match the constructor, upload use case before clear-local-data use case;
    // the two types differ, so a swap would not compile.
    return newInstance(uploadAvatarProfileUseCaseProvider.get(), clearLocalDataUseCaseProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<UploadAvatarProfileUseCase> uploadAvatarProfileUseCaseProvider,
      Provider<ClearLocalDataUseCase> clearLocalDataUseCaseProvider) {
    return new ProfileViewModel_Factory(uploadAvatarProfileUseCaseProvider, clearLocalDataUseCaseProvider);
  }

  public static ProfileViewModel newInstance(UploadAvatarProfileUseCase uploadAvatarProfileUseCase,
      ClearLocalDataUseCase clearLocalDataUseCase) {
    return new ProfileViewModel(uploadAvatarProfileUseCase, clearLocalDataUseCase);
  }
}
