/*
 * Fills the accent-colour use case field of a DeleteAccountBottomSheetDialog after the dialog is
 * constructed. A Provider passed in at construction is read once per injectMembers call, and the
 * value goes through the static setter, which performs the field assignment.
 */
package com.norrirel.presentation.dialogs.bottomSheet.account.view;

import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteAccountBottomSheetDialog_MembersInjector implements MembersInjector<DeleteAccountBottomSheetDialog> {
  private final Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider;

  public DeleteAccountBottomSheetDialog_MembersInjector(
      Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider) {
    this.getAccentColorSettingsUseCaseProvider = getAccentColorSettingsUseCaseProvider;
  }

  public static MembersInjector<DeleteAccountBottomSheetDialog> create(
      Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider) {
    return new DeleteAccountBottomSheetDialog_MembersInjector(getAccentColorSettingsUseCaseProvider);
  }

  @Override
  public void injectMembers(DeleteAccountBottomSheetDialog instance) {
    // One get() per injection; whether successive dialogs receive the same use case depends on the
    // Provider's scope.
    injectGetAccentColorSettingsUseCase(instance, getAccentColorSettingsUseCaseProvider.get());
  }

  public static void injectGetAccentColorSettingsUseCase(
      DeleteAccountBottomSheetDialog instance,
      GetFlowAccentColorSettingsUseCase getAccentColorSettingsUseCase) {
    // Plain field assignment, so the field must be non-private; code reading it before injection
    // sees null.
    instance.getAccentColorSettingsUseCase = getAccentColorSettingsUseCase;
  }
}
