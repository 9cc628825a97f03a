/*
 * Fills the accent colour use case field of a ChoosingAccessoryBottomSheetDialog. The constructor
 * or create stores a Provider, injectMembers pulls one value from it for each dialog, and the
 * static setter assigns that value straight to the dialog's field.
 */
package com.norrirel.presentation.dialogs.bottomSheet.choosingAccessory.view;

import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoosingAccessoryBottomSheetDialog_MembersInjector implements MembersInjector<ChoosingAccessoryBottomSheetDialog> {
  private final Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider;

  public ChoosingAccessoryBottomSheetDialog_MembersInjector(
      Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider) {
    this.getAccentColorSettingsUseCaseProvider = getAccentColorSettingsUseCaseProvider;
  }

  public static MembersInjector<ChoosingAccessoryBottomSheetDialog> create(
      Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider) {
    return new ChoosingAccessoryBottomSheetDialog_MembersInjector(getAccentColorSettingsUseCaseProvider);
  }

  @Override
  public void injectMembers(ChoosingAccessoryBottomSheetDialog instance) {
    // The provider is queried anew on each injection, so instances are shared between dialogs only
    // if the provider itself is scoped.
    injectGetAccentColorSettingsUseCase(instance, getAccentColorSettingsUseCaseProvider.get());
  }

  public static void injectGetAccentColorSettingsUseCase(ChoosingAccessoryBottomSheetDialog instance,
      GetFlowAccentColorSettingsUseCase getAccentColorSettingsUseCase) {
    // This is a direct field write, so the dialog's field must stay non-private and reachable from
    // this package. It is assigned after construction, so it is still null inside the constructor.
    instance.getAccentColorSettingsUseCase = getAccentColorSettingsUseCase;
  }
}
