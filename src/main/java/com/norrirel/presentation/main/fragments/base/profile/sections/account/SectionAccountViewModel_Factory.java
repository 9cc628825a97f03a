/*
 * Creates SectionAccountViewModel instances from six use-case providers covering the user's first
 * name, stored and remote time zones, user data updates and the language config check. The
 * providers are held from construction. get() resolves all six in declaration order and forwards
 * them to newInstance, which calls the constructor with the same argument order. Field names do
 * not always match their types: the "current time zone" providers hold storage use cases, and the
 * "time zones" provider holds the remote one. Go by the type when wiring them.
 */
package com.norrirel.presentation.main.fragments.base.profile.sections.account;

import com.norrirel.domain.usecase.base.account.CheckLanguageConfigUseCase;
import com.norrirel.domain.usecase.base.account.GetFlowFirstNameUserUseCase;
import com.norrirel.domain.usecase.base.account.UpdateDataUserUseCase;
import com.norrirel.domain.usecase.base.settings.GetRemoteTimeZonesSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetStorageTimeZoneSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.SetStorageTimeZoneSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionAccountViewModel_Factory implements Factory<SectionAccountViewModel> {
  private final Provider<GetFlowFirstNameUserUseCase> getFirstNameUserUseCaseProvider;

  /**
   * Holds the storage getter despite the "current" in its name.
   */
  private final Provider<GetStorageTimeZoneSettingsUseCase> getCurrentTimeZoneSettingsUseCaseProvider;

  private final Provider<UpdateDataUserUseCase> updateDataUserUseCaseProvider;

  private final Provider<CheckLanguageConfigUseCase> checkLanguageConfigUseCaseProvider;

  /**
   * Holds the storage setter despite the "current" in its name.
   */
  private final Provider<SetStorageTimeZoneSettingsUseCase> setCurrentTimeZoneSettingsUseCaseProvider;

  /**
   * Holds the remote time-zones use case despite the name not saying remote.
   */
  private final Provider<GetRemoteTimeZonesSettingsUseCase> getTimeZonesSettingsUseCaseProvider;

  public SectionAccountViewModel_Factory(
      Provider<GetFlowFirstNameUserUseCase> getFirstNameUserUseCaseProvider,
      Provider<GetStorageTimeZoneSettingsUseCase> getCurrentTimeZoneSettingsUseCaseProvider,
      Provider<UpdateDataUserUseCase> updateDataUserUseCaseProvider,
      Provider<CheckLanguageConfigUseCase> checkLanguageConfigUseCaseProvider,
      Provider<SetStorageTimeZoneSettingsUseCase> setCurrentTimeZoneSettingsUseCaseProvider,
      Provider<GetRemoteTimeZonesSettingsUseCase> getTimeZonesSettingsUseCaseProvider) {
    this.getFirstNameUserUseCaseProvider = getFirstNameUserUseCaseProvider;
    this.getCurrentTimeZoneSettingsUseCaseProvider = getCurrentTimeZoneSettingsUseCaseProvider;
    this.updateDataUserUseCaseProvider = updateDataUserUseCaseProvider;
    this.checkLanguageConfigUseCaseProvider = checkLanguageConfigUseCaseProvider;
    this.setCurrentTimeZoneSettingsUseCaseProvider = setCurrentTimeZoneSettingsUseCaseProvider;
    this.getTimeZonesSettingsUseCaseProvider = getTimeZonesSettingsUseCaseProvider;
  }

  @Override
  public SectionAccountViewModel get() {
    // The six get() calls run left to right on every invocation, so each view model receives
    // freshly resolved use cases unless a provider is scoped. Because all six parameter types
    // differ, a misordered argument here fails to compile rather than silently swapping
    // dependencies.
    return newInstance(getFirstNameUserUseCaseProvider.get(), getCurrentTimeZoneSettingsUseCaseProvider.get(), updateDataUserUseCaseProvider.get(), checkLanguageConfigUseCaseProvider.get(), setCurrentTimeZoneSettingsUseCaseProvider.get(), getTimeZonesSettingsUseCaseProvider.get());
  }

  public static SectionAccountViewModel_Factory create(
      Provider<GetFlowFirstNameUserUseCase> getFirstNameUserUseCaseProvider,
      Provider<GetStorageTimeZoneSettingsUseCase> getCurrentTimeZoneSettingsUseCaseProvider,
      Provider<UpdateDataUserUseCase> updateDataUserUseCaseProvider,
      Provider<CheckLanguageConfigUseCase> checkLanguageConfigUseCaseProvider,
      Provider<SetStorageTimeZoneSettingsUseCase> setCurrentTimeZoneSettingsUseCaseProvider,
      Provider<GetRemoteTimeZonesSettingsUseCase> getTimeZonesSettingsUseCaseProvider) {
    // Passes the providers through unchanged and in constructor order; nothing is resolved until
    // get() is called.
    return new SectionAccountViewModel_Factory(getFirstNameUserUseCaseProvider, getCurrentTimeZoneSettingsUseCaseProvider, updateDataUserUseCaseProvider, checkLanguageConfigUseCaseProvider, setCurrentTimeZoneSettingsUseCaseProvider, getTimeZonesSettingsUseCaseProvider);
  }

  public static SectionAccountViewModel newInstance(
      GetFlowFirstNameUserUseCase getFirstNameUserUseCase,
      GetStorageTimeZoneSettingsUseCase getCurrentTimeZoneSettingsUseCase,
      UpdateDataUserUseCase updateDataUserUseCase,
      CheckLanguageConfigUseCase checkLanguageConfigUseCase,
      SetStorageTimeZoneSettingsUseCase setCurrentTimeZoneSettingsUseCase,
      GetRemoteTimeZonesSettingsUseCase getTimeZonesSettingsUseCase) {
    // Argument order must match SectionAccountViewModel's constructor. Adding a dependency there
    // means adding a provider field, a constructor parameter and an argument here.
    return new SectionAccountViewModel(getFirstNameUserUseCase, getCurrentTimeZoneSettingsUseCase, updateDataUserUseCase, checkLanguageConfigUseCase, setCurrentTimeZoneSettingsUseCase, getTimeZonesSettingsUseCase);
  }
}
