/*
 * Injects a GetFlowAccentColorSettingsUseCase into a WithIconBottomSheetDialog. A provider is
 * stored when the injector is built, directly or through create. injectMembers pulls one instance
 * per call and delegates to the static setter. The setter is also callable on its own, for example
 * from a test, to place a chosen use case without a provider.
 */
package com.norrirel.presentation.dialogs.bottomSheet.withIcon.view;

import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithIconBottomSheetDialog_MembersInjector implements MembersInjector<WithIconBottomSheetDialog> {
  private final Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider;

  public WithIconBottomSheetDialog_MembersInjector(
      Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider) {
    this.getAccentColorSettingsUseCaseProvider = getAccentColorSettingsUseCaseProvider;
  }

  public static MembersInjector<WithIconBottomSheetDialog> create(
      Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider) {
    return new WithIconBottomSheetDialog_MembersInjector(getAccentColorSettingsUseCaseProvider);
  }

  @Override
  public void injectMembers(WithIconBottomSheetDialog instance) {
    // A fresh get() happens per injected dialog, so a recreated dialog receives whatever the
    // provider yields at that moment rather than an earlier instance.
    injectGetAccentColorSettingsUseCase(instance, getAccentColorSettingsUseCaseProvider.get());
  }

  public static void injectGetAccentColorSettingsUseCase(WithIconBottomSheetDialog instance,
      GetFlowAccentColorSettingsUseCase getAccentColorSettingsUseCase) {
    // Plain field write with no null check, so a null argument leaves the dialog holding null.
    instance.getAccentColorSettingsUseCase = getAccentColorSettingsUseCase;
  }
}
