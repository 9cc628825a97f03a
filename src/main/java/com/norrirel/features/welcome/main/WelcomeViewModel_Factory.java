/*
 * Builds WelcomeViewModel instances from nine use-case providers stored at construction. Each
 * get() call resolves all nine and hands them to the static newInstance, which forwards them
 * unchanged to the view model constructor. create is a static wrapper around the constructor, and
 * newInstance serves callers that already hold the use cases. Several field names differ from
 * their types and from the matching newInstance parameter names. The position of each argument,
 * not its name, decides which constructor parameter it fills.
 */
package com.norrirel.features.welcome.main;

import com.norrirel.domain.usecase.base.account.ClearLocalDataUseCase;
import com.norrirel.domain.usecase.base.account.GetIsRegisteredUseCase;
import com.norrirel.domain.usecase.base.account.GetRemoteInfoUserUseCase;
import com.norrirel.domain.usecase.base.account.SetStorageSortingDateUseCase;
import com.norrirel.domain.usecase.base.settings.CheckDefaultTimeZoneUseCase;
import com.norrirel.domain.usecase.base.settings.GetDefaultCalendarUseCase;
import com.norrirel.domain.usecase.base.settings.GetStorageTypeServiceSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.SetStorageTypeServiceSettingsUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetRemoteWorkspacesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  /**
   * Each field holds a provider, so nothing is resolved until get() runs.
   */
  private final Provider<GetDefaultCalendarUseCase> getDefaultCalendarUseCaseProvider;

  private final Provider<GetIsRegisteredUseCase> getIsRegisteredUseCaseProvider;

  private final Provider<ClearLocalDataUseCase> clearLocalDataUseCaseProvider;

  /**
   * Holds the SetStorageSortingDateUseCase provider. Its value reaches the constructor as the
   * setStorageSortingDate argument, fourth in order.
   */
  private final Provider<SetStorageSortingDateUseCase> setTaskSortingDateUseCaseProvider;

  private final Provider<CheckDefaultTimeZoneUseCase> checkDefaultTimeZoneUseCaseProvider;

  /**
   * Holds the GetRemoteInfoUserUseCase provider. Its value is passed sixth, as getRemoteInfoUser.
   */
  private final Provider<GetRemoteInfoUserUseCase> getInfoUserUseCaseProvider;

  private final Provider<GetRemoteWorkspacesUseCase> getRemoteWorkspacesUseCaseProvider;

  /**
   * Holds the GetStorageTypeServiceSettingsUseCase provider, passed eighth as
   * getStorageTypeServiceSettingsUseCase. The next field supplies the matching setter use case in
   * ninth place.
   */
  private final Provider<GetStorageTypeServiceSettingsUseCase> getTypeServiceSettingsUseCaseProvider;

  private final Provider<SetStorageTypeServiceSettingsUseCase> setTypeServiceSettingsUseCaseProvider;

  /**
   * Assigns the providers one to one with no null checks. A null provider only fails when get()
   * calls it.
   */
  public WelcomeViewModel_Factory(
      Provider<GetDefaultCalendarUseCase> getDefaultCalendarUseCaseProvider,
      Provider<GetIsRegisteredUseCase> getIsRegisteredUseCaseProvider,
      Provider<ClearLocalDataUseCase> clearLocalDataUseCaseProvider,
      Provider<SetStorageSortingDateUseCase> setTaskSortingDateUseCaseProvider,
      Provider<CheckDefaultTimeZoneUseCase> checkDefaultTimeZoneUseCaseProvider,
      Provider<GetRemoteInfoUserUseCase> getInfoUserUseCaseProvider,
      Provider<GetRemoteWorkspacesUseCase> getRemoteWorkspacesUseCaseProvider,
      Provider<GetStorageTypeServiceSettingsUseCase> getTypeServiceSettingsUseCaseProvider,
      Provider<SetStorageTypeServiceSettingsUseCase> setTypeServiceSettingsUseCaseProvider) {
    this.getDefaultCalendarUseCaseProvider = getDefaultCalendarUseCaseProvider;
    this.getIsRegisteredUseCaseProvider = getIsRegisteredUseCaseProvider;
    this.clearLocalDataUseCaseProvider = clearLocalDataUseCaseProvider;
    this.setTaskSortingDateUseCaseProvider = setTaskSortingDateUseCaseProvider;
    this.checkDefaultTimeZoneUseCaseProvider = checkDefaultTimeZoneUseCaseProvider;
    this.getInfoUserUseCaseProvider = getInfoUserUseCaseProvider;
    this.getRemoteWorkspacesUseCaseProvider = getRemoteWorkspacesUseCaseProvider;
    this.getTypeServiceSettingsUseCaseProvider = getTypeServiceSettingsUseCaseProvider;
    this.setTypeServiceSettingsUseCaseProvider = setTypeServiceSettingsUseCaseProvider;
  }

  @Override
  public WelcomeViewModel get() {
    // All nine providers are read in constructor order on every call, so each view model receives
    // freshly resolved use cases. Nothing is cached in this factory. If any provider throws, no
    // view model is built.
    return newInstance(getDefaultCalendarUseCaseProvider.get(), getIsRegisteredUseCaseProvider.get(), clearLocalDataUseCaseProvider.get(), setTaskSortingDateUseCaseProvider.get(), checkDefaultTimeZoneUseCaseProvider.get(), getInfoUserUseCaseProvider.get(), getRemoteWorkspacesUseCaseProvider.get(), getTypeServiceSettingsUseCaseProvider.get(), setTypeServiceSettingsUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call, with the same parameter order as the constructor.
   */
  public static WelcomeViewModel_Factory create(
      Provider<GetDefaultCalendarUseCase> getDefaultCalendarUseCaseProvider,
      Provider<GetIsRegisteredUseCase> getIsRegisteredUseCaseProvider,
      Provider<ClearLocalDataUseCase> clearLocalDataUseCaseProvider,
      Provider<SetStorageSortingDateUseCase> setTaskSortingDateUseCaseProvider,
      Provider<CheckDefaultTimeZoneUseCase> checkDefaultTimeZoneUseCaseProvider,
      Provider<GetRemoteInfoUserUseCase> getInfoUserUseCaseProvider,
      Provider<GetRemoteWorkspacesUseCase> getRemoteWorkspacesUseCaseProvider,
      Provider<GetStorageTypeServiceSettingsUseCase> getTypeServiceSettingsUseCaseProvider,
      Provider<SetStorageTypeServiceSettingsUseCase> setTypeServiceSettingsUseCaseProvider) {
    return new WelcomeViewModel_Factory(getDefaultCalendarUseCaseProvider, getIsRegisteredUseCaseProvider, clearLocalDataUseCaseProvider, setTaskSortingDateUseCaseProvider, checkDefaultTimeZoneUseCaseProvider, getInfoUserUseCaseProvider, getRemoteWorkspacesUseCaseProvider, getTypeServiceSettingsUseCaseProvider, setTypeServiceSettingsUseCaseProvider);
  }

  /**
   * Takes resolved use cases directly. For example, a caller holding all nine objects can build a
   * WelcomeViewModel without any providers.
   */
  public static WelcomeViewModel newInstance(GetDefaultCalendarUseCase getDefaultCalendarUseCase,
      GetIsRegisteredUseCase getIsRegisteredUseCase, ClearLocalDataUseCase clearLocalDataUseCase,
      SetStorageSortingDateUseCase setStorageSortingDate,
      CheckDefaultTimeZoneUseCase checkDefaultTimeZone, GetRemoteInfoUserUseCase getRemoteInfoUser,
      GetRemoteWorkspacesUseCase getRemoteWorkspacesUseCase,
      GetStorageTypeServiceSettingsUseCase getStorageTypeServiceSettingsUseCase,
      SetStorageTypeServiceSettingsUseCase setStorageTypeServiceSettingsUseCase) {
    // Passes the nine arguments through in the same order they were received.
    return new WelcomeViewModel(getDefaultCalendarUseCase, getIsRegisteredUseCase, clearLocalDataUseCase, setStorageSortingDate, checkDefaultTimeZone, getRemoteInfoUser, getRemoteWorkspacesUseCase, getStorageTypeServiceSettingsUseCase, setStorageTypeServiceSettingsUseCase);
  }
}
