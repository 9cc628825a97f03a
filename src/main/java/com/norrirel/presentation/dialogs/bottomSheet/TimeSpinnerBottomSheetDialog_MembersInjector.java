/*
 * Fills the accent-colour use case field of a TimeSpinnerBottomSheetDialog that already exists.
 * The injector keeps a Provider from construction, and injectMembers takes one value from it per
 * call and hands it to the static setter, which does the assignment.
 */
package com.norrirel.presentation.dialogs.bottomSheet;

import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeSpinnerBottomSheetDialog_MembersInjector implements MembersInjector<TimeSpinnerBottomSheetDialog> {
  private final Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider;

  public TimeSpinnerBottomSheetDialog_MembersInjector(
      Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider) {
    this.getAccentColorSettingsUseCaseProvider = getAccentColorSettingsUseCaseProvider;
  }

  public static MembersInjector<TimeSpinnerBottomSheetDialog> create(
      Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider) {
    return new TimeSpinnerBottomSheetDialog_MembersInjector(getAccentColorSettingsUseCaseProvider);
  }

  @Override
  public void injectMembers(TimeSpinnerBottomSheetDialog instance) {
    // Takes a new value from the Provider on every call; reuse across dialogs depends only on the
    // Provider's scope.
    injectGetAccentColorSettingsUseCase(instance, getAccentColorSettingsUseCaseProvider.get());
  }

  public static void injectGetAccentColorSettingsUseCase(TimeSpinnerBottomSheetDialog instance,
      GetFlowAccentColorSettingsUseCase getAccentColorSettingsUseCase) {
    // Writes straight into the dialog's field, which therefore cannot be private; before this call
    // the field is null.
    instance.getAccentColorSettingsUseCase = getAccentColorSettingsUseCase;
  }
}
