/*
 * Creates GalleryViewModel objects for injection from a provider of GetGalleryAvatarUseCase. The
 * static create wraps the provider once. Each later get call fetches a use case from it and passes
 * that use case through newInstance to the constructor.
 */
package com.norrirel.features.choose.avatar.screens.gallery;

import com.norrirel.domain.usecase.base.account.GetGalleryAvatarUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryViewModel_Factory implements Factory<GalleryViewModel> {
  private final Provider<GetGalleryAvatarUseCase> getGalleryAvatarUseCaseProvider;

  public GalleryViewModel_Factory(
      Provider<GetGalleryAvatarUseCase> getGalleryAvatarUseCaseProvider) {
    this.getGalleryAvatarUseCaseProvider = getGalleryAvatarUseCaseProvider;
  }

  @Override
  public GalleryViewModel get() {
    // Fetches from the provider on every call; any sharing of the use case comes from the
    // provider's own scope.
    return newInstance(getGalleryAvatarUseCaseProvider.get());
  }

  public static GalleryViewModel_Factory create(
      Provider<GetGalleryAvatarUseCase> getGalleryAvatarUseCaseProvider) {
    return new GalleryViewModel_Factory(getGalleryAvatarUseCaseProvider);
  }

  public static GalleryViewModel newInstance(GetGalleryAvatarUseCase getGalleryAvatarUseCase) {
    // Builds the object directly, without a provider, when the caller already holds the
    // dependency.
    return new GalleryViewModel(getGalleryAvatarUseCase);
  }
}
