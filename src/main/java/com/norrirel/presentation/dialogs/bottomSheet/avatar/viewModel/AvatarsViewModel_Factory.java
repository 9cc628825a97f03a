/*
 * Builds AvatarsViewModel instances for Dagger from seven use case providers held in final fields.
 * get() pulls one value from every provider, in the same order as the view model's constructor
 * parameters, and passes them to newInstance, which only calls that constructor. create and the
 * public constructor are interchangeable ways to capture the providers. newInstance can also be
 * called directly with ready-made use cases, which skips the providers entirely.
 */
package com.norrirel.presentation.dialogs.bottomSheet.avatar.viewModel;

import com.norrirel.domain.usecase.base.account.GetColorsAvatarUseCase;
import com.norrirel.domain.usecase.base.account.GetEmojisAvatarUseCase;
import com.norrirel.domain.usecase.base.account.GetGalleryAvatarUseCase;
import com.norrirel.domain.usecase.base.account.GetGradientsAvatarUseCase;
import com.norrirel.domain.usecase.base.account.GetIconsAvatarUseCase;
import com.norrirel.domain.usecase.base.account.GetMainGalleriesAvatarUseCase;
import com.norrirel.domain.usecase.base.account.GetPagingUnsplashAvatarUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AvatarsViewModel_Factory implements Factory<AvatarsViewModel> {
  // Providers are kept instead of resolved values, so no use case is fetched until get() runs.
  private final Provider<GetEmojisAvatarUseCase> getEmojisAvatarUseCaseProvider;

  private final Provider<GetGalleryAvatarUseCase> getGalleryAvatarUseCaseProvider;

  private final Provider<GetGradientsAvatarUseCase> getGradientsAvatarUseCaseProvider;

  private final Provider<GetColorsAvatarUseCase> getColorsAvatarUseCaseProvider;

  private final Provider<GetIconsAvatarUseCase> getIconsAvatarUseCaseProvider;

  private final Provider<GetMainGalleriesAvatarUseCase> getMainGalleriesAvatarUseCaseProvider;

  // Typed as the paging use case despite the Unsplash name; it supplies the seventh constructor
  // argument.
  private final Provider<GetPagingUnsplashAvatarUseCase> getUnsplashAvatarUseCaseProvider;

  public AvatarsViewModel_Factory(Provider<GetEmojisAvatarUseCase> getEmojisAvatarUseCaseProvider,
      Provider<GetGalleryAvatarUseCase> getGalleryAvatarUseCaseProvider,
      Provider<GetGradientsAvatarUseCase> getGradientsAvatarUseCaseProvider,
      Provider<GetColorsAvatarUseCase> getColorsAvatarUseCaseProvider,
      Provider<GetIconsAvatarUseCase> getIconsAvatarUseCaseProvider,
      Provider<GetMainGalleriesAvatarUseCase> getMainGalleriesAvatarUseCaseProvider,
      Provider<GetPagingUnsplashAvatarUseCase> getUnsplashAvatarUseCaseProvider) {
    this.getEmojisAvatarUseCaseProvider = getEmojisAvatarUseCaseProvider;
    this.getGalleryAvatarUseCaseProvider = getGalleryAvatarUseCaseProvider;
    this.getGradientsAvatarUseCaseProvider = getGradientsAvatarUseCaseProvider;
    this.getColorsAvatarUseCaseProvider = getColorsAvatarUseCaseProvider;
    this.getIconsAvatarUseCaseProvider = getIconsAvatarUseCaseProvider;
    this.getMainGalleriesAvatarUseCaseProvider = getMainGalleriesAvatarUseCaseProvider;
    this.getUnsplashAvatarUseCaseProvider = getUnsplashAvatarUseCaseProvider;
  }

  @Override
  public AvatarsViewModel get() {
    // Each provider is queried left to right on every call. If one throws, no view model is built
    // and the values already fetched are dropped.
    return newInstance(getEmojisAvatarUseCaseProvider.get(), getGalleryAvatarUseCaseProvider.get(), getGradientsAvatarUseCaseProvider.get(), getColorsAvatarUseCaseProvider.get(), getIconsAvatarUseCaseProvider.get(), getMainGalleriesAvatarUseCaseProvider.get(), getUnsplashAvatarUseCaseProvider.get());
  }

  public static AvatarsViewModel_Factory create(
      Provider<GetEmojisAvatarUseCase> getEmojisAvatarUseCaseProvider,
      Provider<GetGalleryAvatarUseCase> getGalleryAvatarUseCaseProvider,
      Provider<GetGradientsAvatarUseCase> getGradientsAvatarUseCaseProvider,
      Provider<GetColorsAvatarUseCase> getColorsAvatarUseCaseProvider,
      Provider<GetIconsAvatarUseCase> getIconsAvatarUseCaseProvider,
      Provider<GetMainGalleriesAvatarUseCase> getMainGalleriesAvatarUseCaseProvider,
      Provider<GetPagingUnsplashAvatarUseCase> getUnsplashAvatarUseCaseProvider) {
    // Same as the constructor with no caching, so each call returns a separate factory.
    return new AvatarsViewModel_Factory(getEmojisAvatarUseCaseProvider, getGalleryAvatarUseCaseProvider, getGradientsAvatarUseCaseProvider, getColorsAvatarUseCaseProvider, getIconsAvatarUseCaseProvider, getMainGalleriesAvatarUseCaseProvider, getUnsplashAvatarUseCaseProvider);
  }

  public static AvatarsViewModel newInstance(GetEmojisAvatarUseCase getEmojisAvatarUseCase,
      GetGalleryAvatarUseCase getGalleryAvatarUseCase,
      GetGradientsAvatarUseCase getGradientsAvatarUseCase,
      GetColorsAvatarUseCase getColorsAvatarUseCase, GetIconsAvatarUseCase getIconsAvatarUseCase,
      GetMainGalleriesAvatarUseCase getMainGalleriesAvatarUseCase,
      GetPagingUnsplashAvatarUseCase getUnsplashAvatarUseCase) {
    // Positional: the seven use cases reach the AvatarsViewModel constructor in exactly the order
    // listed here.
    return new AvatarsViewModel(getEmojisAvatarUseCase, getGalleryAvatarUseCase, getGradientsAvatarUseCase, getColorsAvatarUseCase, getIconsAvatarUseCase, getMainGalleriesAvatarUseCase, getUnsplashAvatarUseCase);
  }
}
