/*
 * Fills the accent colour use case field of a FunnelsSelectedBottomSheetDialog. The constructor or
 * create stores a Provider, injectMembers pulls one value from it per dialog, and the static
 * setter assigns that value straight to the dialog's field.
 */
package com.norrirel.presentation.dialogs.bottomSheet.funnel.view;

import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FunnelsSelectedBottomSheetDialog_MembersInjector implements MembersInjector<FunnelsSelectedBottomSheetDialog> {
  private final Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider;

  public FunnelsSelectedBottomSheetDialog_MembersInjector(
      Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider) {
    this.getAccentColorSettingsUseCaseProvider = getAccentColorSettingsUseCaseProvider;
  }

  public static MembersInjector<FunnelsSelectedBottomSheetDialog> create(
      Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider) {
    return new FunnelsSelectedBottomSheetDialog_MembersInjector(getAccentColorSettingsUseCaseProvider);
  }

  @Override
  public void injectMembers(FunnelsSelectedBottomSheetDialog instance) {
    // The provider is queried again on every injection, so whether dialogs share a use case
    // instance is decided by the provider's scope, not here.
    injectGetAccentColorSettingsUseCase(instance, getAccentColorSettingsUseCaseProvider.get());
  }

  public static void injectGetAccentColorSettingsUseCase(
      FunnelsSelectedBottomSheetDialog instance,
      GetFlowAccentColorSettingsUseCase getAccentColorSettingsUseCase) {
    // The assignment reaches into the dialog, so its field must stay non-private and
    // package-visible. It is filled only after construction, so it is still null in the
    // constructor.
    instance.getAccentColorSettingsUseCase = getAccentColorSettingsUseCase;
  }
}
