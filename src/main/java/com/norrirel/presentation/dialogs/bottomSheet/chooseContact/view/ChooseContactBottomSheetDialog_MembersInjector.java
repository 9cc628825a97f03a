/*
 * Fills the accent colour use case field of a ChooseContactBottomSheetDialog. The constructor or
 * create stores a Provider, injectMembers asks it for a value and hands that to the static setter,
 * and the setter writes the field on the dialog directly.
 */
package com.norrirel.presentation.dialogs.bottomSheet.chooseContact.view;

import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseContactBottomSheetDialog_MembersInjector implements MembersInjector<ChooseContactBottomSheetDialog> {
  private final Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider;

  public ChooseContactBottomSheetDialog_MembersInjector(
      Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider) {
    this.getAccentColorSettingsUseCaseProvider = getAccentColorSettingsUseCaseProvider;
  }

  public static MembersInjector<ChooseContactBottomSheetDialog> create(
      Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider) {
    return new ChooseContactBottomSheetDialog_MembersInjector(getAccentColorSettingsUseCaseProvider);
  }

  @Override
  public void injectMembers(ChooseContactBottomSheetDialog instance) {
    // A fresh get() runs on every injectMembers call, so whether dialogs share one use case
    // depends only on how the provider is scoped.
    injectGetAccentColorSettingsUseCase(instance, getAccentColorSettingsUseCaseProvider.get());
  }

  public static void injectGetAccentColorSettingsUseCase(ChooseContactBottomSheetDialog instance,
      GetFlowAccentColorSettingsUseCase getAccentColorSettingsUseCase) {
    // The field is written directly, so it must stay non-private and visible from this package. It
    // is set only after the dialog exists, so it is still null inside the dialog's constructor.
    instance.getAccentColorSettingsUseCase = getAccentColorSettingsUseCase;
  }
}
