/*
 * Gives a WorkspaceSelectedBottomSheetDialog its GetFlowAccentColorSettingsUseCase. It follows the
 * same flow as the other dialog injectors: the provider is kept from construction, and each
 * injectMembers call fetches an instance. The static setter then writes it straight into the
 * dialog's field. Only that one field is injected here, so any other dependency the dialog
 * declares would need its own provider and setter.
 */
package com.norrirel.presentation.dialogs.bottomSheet.workspace.view;

import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkspaceSelectedBottomSheetDialog_MembersInjector implements MembersInjector<WorkspaceSelectedBottomSheetDialog> {
  private final Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider;

  public WorkspaceSelectedBottomSheetDialog_MembersInjector(
      Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider) {
    this.getAccentColorSettingsUseCaseProvider = getAccentColorSettingsUseCaseProvider;
  }

  public static MembersInjector<WorkspaceSelectedBottomSheetDialog> create(
      Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider) {
    return new WorkspaceSelectedBottomSheetDialog_MembersInjector(getAccentColorSettingsUseCaseProvider);
  }

  @Override
  public void injectMembers(WorkspaceSelectedBottomSheetDialog instance) {
    // The provider is queried at injection time, not when this injector is created, so building
    // the injector early does not create the use case.
    injectGetAccentColorSettingsUseCase(instance, getAccentColorSettingsUseCaseProvider.get());
  }

  public static void injectGetAccentColorSettingsUseCase(
      WorkspaceSelectedBottomSheetDialog instance,
      GetFlowAccentColorSettingsUseCase getAccentColorSettingsUseCase) {
    // Direct assignment means the dialog's field name and type must match this setter exactly, or
    // the two stop compiling together.
    instance.getAccentColorSettingsUseCase = getAccentColorSettingsUseCase;
  }
}
