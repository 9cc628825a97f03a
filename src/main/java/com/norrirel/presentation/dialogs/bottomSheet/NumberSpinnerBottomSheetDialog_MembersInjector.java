/*
 * Fills the accent-colour use case field of a NumberSpinnerBottomSheetDialog that already exists.
 * The injector holds one Provider, and each injectMembers call takes one value from it and passes
 * it to the static setter. The setter is static so other code can also set the field directly
 * without building an injector.
 */
package com.norrirel.presentation.dialogs.bottomSheet;

import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NumberSpinnerBottomSheetDialog_MembersInjector implements MembersInjector<NumberSpinnerBottomSheetDialog> {
  private final Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider;

  public NumberSpinnerBottomSheetDialog_MembersInjector(
      Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider) {
    this.getAccentColorSettingsUseCaseProvider = getAccentColorSettingsUseCaseProvider;
  }

  public static MembersInjector<NumberSpinnerBottomSheetDialog> create(
      Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider) {
    return new NumberSpinnerBottomSheetDialog_MembersInjector(getAccentColorSettingsUseCaseProvider);
  }

  @Override
  public void injectMembers(NumberSpinnerBottomSheetDialog instance) {
    // Calls get() afresh on each injection, so whether two dialogs share one use case instance
    // depends on how the Provider is scoped.
    injectGetAccentColorSettingsUseCase(instance, getAccentColorSettingsUseCaseProvider.get());
  }

  public static void injectGetAccentColorSettingsUseCase(NumberSpinnerBottomSheetDialog instance,
      GetFlowAccentColorSettingsUseCase getAccentColorSettingsUseCase) {
    // Assigns the field directly, so it cannot be private; until this runs the field keeps its
    // default null.
    instance.getAccentColorSettingsUseCase = getAccentColorSettingsUseCase;
  }
}
