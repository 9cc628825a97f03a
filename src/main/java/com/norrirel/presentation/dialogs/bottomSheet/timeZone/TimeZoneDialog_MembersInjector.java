/*
 * Supplies a TimeZoneDialog with its GetFlowAccentColorSettingsUseCase through Dagger's
 * members-injection contract. The provider is captured once, at construction or through create.
 * Each injectMembers call asks it for an instance and passes that to the static setter, which
 * assigns the dialog's field directly. That field must therefore stay visible to this class.
 */
package com.norrirel.presentation.dialogs.bottomSheet.timeZone;

import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeZoneDialog_MembersInjector implements MembersInjector<TimeZoneDialog> {
  private final Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider;

  public TimeZoneDialog_MembersInjector(
      Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider) {
    this.getAccentColorSettingsUseCaseProvider = getAccentColorSettingsUseCaseProvider;
  }

  public static MembersInjector<TimeZoneDialog> create(
      Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider) {
    return new TimeZoneDialog_MembersInjector(getAccentColorSettingsUseCaseProvider);
  }

  @Override
  public void injectMembers(TimeZoneDialog instance) {
    // Calls get() on every injection, so whether two dialogs share one use case depends on how the
    // provider is scoped.
    injectGetAccentColorSettingsUseCase(instance, getAccentColorSettingsUseCaseProvider.get());
  }

  public static void injectGetAccentColorSettingsUseCase(TimeZoneDialog instance,
      GetFlowAccentColorSettingsUseCase getAccentColorSettingsUseCase) {
    instance.getAccentColorSettingsUseCase = getAccentColorSettingsUseCase;
  }
}
