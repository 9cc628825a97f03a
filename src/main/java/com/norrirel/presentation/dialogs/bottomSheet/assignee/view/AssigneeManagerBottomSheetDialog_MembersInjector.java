/*
 * Fills two fields of an AssigneeManagerBottomSheetDialog after construction: the user id use case
 * and the accent-colour use case. The injector keeps one Provider per field, and injectMembers
 * reads each Provider once and hands the values to the matching static setter. The setters can
 * also be called on their own to set a single field.
 */
package com.norrirel.presentation.dialogs.bottomSheet.assignee.view;

import com.norrirel.domain.usecase.base.account.GetUserIdUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssigneeManagerBottomSheetDialog_MembersInjector implements MembersInjector<AssigneeManagerBottomSheetDialog> {
  /**
   * Supplies the value for the dialog's getUserIdUseCase field.
   */
  private final Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  /**
   * Supplies the value for the dialog's getAccentColorSettingsUseCase field.
   */
  private final Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider;

  public AssigneeManagerBottomSheetDialog_MembersInjector(
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider) {
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
    this.getAccentColorSettingsUseCaseProvider = getAccentColorSettingsUseCaseProvider;
  }

  public static MembersInjector<AssigneeManagerBottomSheetDialog> create(
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider) {
    return new AssigneeManagerBottomSheetDialog_MembersInjector(getUserIdUseCaseProvider, getAccentColorSettingsUseCaseProvider);
  }

  @Override
  public void injectMembers(AssigneeManagerBottomSheetDialog instance) {
    // Sets the user id use case first and the accent-colour use case second; the two setters are
    // independent, so this order has no effect on the result.
    injectGetUserIdUseCase(instance, getUserIdUseCaseProvider.get());
    injectGetAccentColorSettingsUseCase(instance, getAccentColorSettingsUseCaseProvider.get());
  }

  public static void injectGetUserIdUseCase(AssigneeManagerBottomSheetDialog instance,
      GetUserIdUseCase getUserIdUseCase) {
    // Direct field write, so the field cannot be private; it stays null until injection.
    instance.getUserIdUseCase = getUserIdUseCase;
  }

  public static void injectGetAccentColorSettingsUseCase(
      AssigneeManagerBottomSheetDialog instance,
      GetFlowAccentColorSettingsUseCase getAccentColorSettingsUseCase) {
    // Assigns the accent-colour use case in the same way; each setter touches only its own field.
    instance.getAccentColorSettingsUseCase = getAccentColorSettingsUseCase;
  }
}
