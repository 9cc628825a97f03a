/*
 * Builds IconsAndColorsViewModel objects for injection from three providers: colors, icons and
 * main galleries use cases. create keeps all three providers. Each get call pulls one value from
 * each provider, in the same order, and passes them to newInstance. newInstance forwards them to
 * the constructor in that order.
 */
package com.norrirel.features.choose.avatar.screens.icons;

import com.norrirel.domain.usecase.base.account.GetColorsAvatarUseCase;
import com.norrirel.domain.usecase.base.account.GetIconsAvatarUseCase;
import com.norrirel.domain.usecase.base.account.GetMainGalleriesAvatarUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IconsAndColorsViewModel_Factory implements Factory<IconsAndColorsViewModel> {
  /**
   * Kept for the factory's lifetime and read once per get call, like the two providers below.
   */
  private final Provider<GetColorsAvatarUseCase> getColorsAvatarUseCaseProvider;

  private final Provider<GetIconsAvatarUseCase> getIconsAvatarUseCaseProvider;

  private final Provider<GetMainGalleriesAvatarUseCase> getMainGalleriesAvatarUseCaseProvider;

  public IconsAndColorsViewModel_Factory(
      Provider<GetColorsAvatarUseCase> getColorsAvatarUseCaseProvider,
      Provider<GetIconsAvatarUseCase> getIconsAvatarUseCaseProvider,
      Provider<GetMainGalleriesAvatarUseCase> getMainGalleriesAvatarUseCaseProvider) {
    // Stores each provider under its own field. Because each field has a distinct type, a swapped
    // argument fails to compile rather than mixing up dependencies.
    this.getColorsAvatarUseCaseProvider = getColorsAvatarUseCaseProvider;
    this.getIconsAvatarUseCaseProvider = getIconsAvatarUseCaseProvider;
    this.getMainGalleriesAvatarUseCaseProvider = getMainGalleriesAvatarUseCaseProvider;
  }

  @Override
  public IconsAndColorsViewModel get() {
    // Requests all three dependencies anew on every call. Whether they are fresh or shared is
    // decided by each provider's scope, not here.
    return newInstance(getColorsAvatarUseCaseProvider.get(), getIconsAvatarUseCaseProvider.get(), getMainGalleriesAvatarUseCaseProvider.get());
  }

  public static IconsAndColorsViewModel_Factory create(
      Provider<GetColorsAvatarUseCase> getColorsAvatarUseCaseProvider,
      Provider<GetIconsAvatarUseCase> getIconsAvatarUseCaseProvider,
      Provider<GetMainGalleriesAvatarUseCase> getMainGalleriesAvatarUseCaseProvider) {
    return new IconsAndColorsViewModel_Factory(getColorsAvatarUseCaseProvider, getIconsAvatarUseCaseProvider, getMainGalleriesAvatarUseCaseProvider);
  }

  public static IconsAndColorsViewModel newInstance(GetColorsAvatarUseCase getColorsAvatarUseCase,
      GetIconsAvatarUseCase getIconsAvatarUseCase,
      GetMainGalleriesAvatarUseCase getMainGalleriesAvatarUseCase) {
    // The argument order must match the ViewModel constructor: colors, then icons, then main
    // galleries.
    return new IconsAndColorsViewModel(getColorsAvatarUseCase, getIconsAvatarUseCase, getMainGalleriesAvatarUseCase);
  }
}
