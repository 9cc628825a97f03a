/*
 * Fills the accent color use case field of an AvatarsManagerBottomSheetDialog from a provider
 * stored at construction. injectMembers asks that provider for a value and hands it to the public
 * static setter, which writes the dialog's field directly.
 */
package com.norrirel.presentation.dialogs.bottomSheet.avatar;

import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AvatarsManagerBottomSheetDialog_MembersInjector implements MembersInjector<AvatarsManagerBottomSheetDialog> {
  private final Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider;

  public AvatarsManagerBottomSheetDialog_MembersInjector(
      Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider) {
    this.getAccentColorSettingsUseCaseProvider = getAccentColorSettingsUseCaseProvider;
  }

  public static MembersInjector<AvatarsManagerBottomSheetDialog> create(
      Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider) {
    return new AvatarsManagerBottomSheetDialog_MembersInjector(getAccentColorSettingsUseCaseProvider);
  }

  @Override
  public void injectMembers(AvatarsManagerBottomSheetDialog instance) {
    // The provider is asked again on every call, so repeated injection overwrites whatever the
    // field held before.
    injectGetAccentColorSettingsUseCase(instance, getAccentColorSettingsUseCaseProvider.get());
  }

  public static void injectGetAccentColorSettingsUseCase(
      AvatarsManagerBottomSheetDialog instance,
      GetFlowAccentColorSettingsUseCase getAccentColorSettingsUseCase) {
    // A plain field write with no null check, so the dialog's field cannot be private.
    instance.getAccentColorSettingsUseCase = getAccentColorSettingsUseCase;
  }
}
