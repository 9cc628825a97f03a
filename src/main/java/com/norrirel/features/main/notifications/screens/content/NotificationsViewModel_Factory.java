/*
 * Creates NotificationsViewModel instances for Dagger from eight use-case providers covering
 * notifications, date and time settings, projects and storage type. The constructor, or the static
 * create that wraps it, only stores the providers. Each get() resolves all eight in constructor
 * order and passes them to newInstance, which calls the view model constructor. The providers are
 * the only state kept, so every get() returns a new view model.
 */
package com.norrirel.features.main.notifications.screens.content;

import com.norrirel.domain.usecase.base.account.GetNotificationsUseCase;
import com.norrirel.domain.usecase.base.account.GetProjectByIdUseCase;
import com.norrirel.domain.usecase.base.account.SetupCurrentProjectUseCase;
import com.norrirel.domain.usecase.base.notification.DeleteAllNotificationsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowIs24HoursSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowIsDaysComeFirstSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowTimeZoneSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.SetStorageTypeServiceSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider;

  private final Provider<GetFlowIsDaysComeFirstSettingsUseCase> getFlowIsDaysComeFirstSettingsUseCaseProvider;

  /**
   * The field and parameter names include Storage, but the held type is
   * GetFlowTimeZoneSettingsUseCase. Search by the type when tracing this dependency.
   */
  private final Provider<GetFlowTimeZoneSettingsUseCase> getFlowStorageTimeZoneSettingsUseCaseProvider;

  private final Provider<GetFlowIs24HoursSettingsUseCase> getFlowIs24HoursSettingsUseCaseProvider;

  private final Provider<DeleteAllNotificationsUseCase> deleteAllNotificationsUseCaseProvider;

  private final Provider<GetProjectByIdUseCase> getProjectByIdUseCaseProvider;

  private final Provider<SetupCurrentProjectUseCase> setupCurrentProjectUseCaseProvider;

  private final Provider<SetStorageTypeServiceSettingsUseCase> setStorageTypeServiceSettingsUseCaseProvider;

  /**
   * Nothing is resolved here. A missing or failing provider shows up only on the first get().
   */
  public NotificationsViewModel_Factory(
      Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider,
      Provider<GetFlowIsDaysComeFirstSettingsUseCase> getFlowIsDaysComeFirstSettingsUseCaseProvider,
      Provider<GetFlowTimeZoneSettingsUseCase> getFlowStorageTimeZoneSettingsUseCaseProvider,
      Provider<GetFlowIs24HoursSettingsUseCase> getFlowIs24HoursSettingsUseCaseProvider,
      Provider<DeleteAllNotificationsUseCase> deleteAllNotificationsUseCaseProvider,
      Provider<GetProjectByIdUseCase> getProjectByIdUseCaseProvider,
      Provider<SetupCurrentProjectUseCase> setupCurrentProjectUseCaseProvider,
      Provider<SetStorageTypeServiceSettingsUseCase> setStorageTypeServiceSettingsUseCaseProvider) {
    this.getNotificationsUseCaseProvider = getNotificationsUseCaseProvider;
    this.getFlowIsDaysComeFirstSettingsUseCaseProvider = getFlowIsDaysComeFirstSettingsUseCaseProvider;
    this.getFlowStorageTimeZoneSettingsUseCaseProvider = getFlowStorageTimeZoneSettingsUseCaseProvider;
    this.getFlowIs24HoursSettingsUseCaseProvider = getFlowIs24HoursSettingsUseCaseProvider;
    this.deleteAllNotificationsUseCaseProvider = deleteAllNotificationsUseCaseProvider;
    this.getProjectByIdUseCaseProvider = getProjectByIdUseCaseProvider;
    this.setupCurrentProjectUseCaseProvider = setupCurrentProjectUseCaseProvider;
    this.setStorageTypeServiceSettingsUseCaseProvider = setStorageTypeServiceSettingsUseCaseProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // The providers are resolved left to right in the same order as the NotificationsViewModel
    // constructor parameters. An exception from any one provider stops creation before the view
    // model exists. The eight types all differ, so reordering these arguments is caught at compile
    // time.
    return newInstance(getNotificationsUseCaseProvider.get(), getFlowIsDaysComeFirstSettingsUseCaseProvider.get(), getFlowStorageTimeZoneSettingsUseCaseProvider.get(), getFlowIs24HoursSettingsUseCaseProvider.get(), deleteAllNotificationsUseCaseProvider.get(), getProjectByIdUseCaseProvider.get(), setupCurrentProjectUseCaseProvider.get(), setStorageTypeServiceSettingsUseCaseProvider.get());
  }

  /**
   * Same as the constructor and does no caching, so each call yields an independent factory.
   */
  public static NotificationsViewModel_Factory create(
      Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider,
      Provider<GetFlowIsDaysComeFirstSettingsUseCase> getFlowIsDaysComeFirstSettingsUseCaseProvider,
      Provider<GetFlowTimeZoneSettingsUseCase> getFlowStorageTimeZoneSettingsUseCaseProvider,
      Provider<GetFlowIs24HoursSettingsUseCase> getFlowIs24HoursSettingsUseCaseProvider,
      Provider<DeleteAllNotificationsUseCase> deleteAllNotificationsUseCaseProvider,
      Provider<GetProjectByIdUseCase> getProjectByIdUseCaseProvider,
      Provider<SetupCurrentProjectUseCase> setupCurrentProjectUseCaseProvider,
      Provider<SetStorageTypeServiceSettingsUseCase> setStorageTypeServiceSettingsUseCaseProvider) {
    return new NotificationsViewModel_Factory(getNotificationsUseCaseProvider, getFlowIsDaysComeFirstSettingsUseCaseProvider, getFlowStorageTimeZoneSettingsUseCaseProvider, getFlowIs24HoursSettingsUseCaseProvider, deleteAllNotificationsUseCaseProvider, getProjectByIdUseCaseProvider, setupCurrentProjectUseCaseProvider, setStorageTypeServiceSettingsUseCaseProvider);
  }

  /**
   * Builds the view model from already resolved use cases, skipping the providers. The parameter
   * order must stay in step with the NotificationsViewModel constructor, because the arguments are
   * passed through unchanged.
   */
  public static NotificationsViewModel newInstance(
      GetNotificationsUseCase getNotificationsUseCase,
      GetFlowIsDaysComeFirstSettingsUseCase getFlowIsDaysComeFirstSettingsUseCase,
      GetFlowTimeZoneSettingsUseCase getFlowStorageTimeZoneSettingsUseCase,
      GetFlowIs24HoursSettingsUseCase getFlowIs24HoursSettingsUseCase,
      DeleteAllNotificationsUseCase deleteAllNotificationsUseCase,
      GetProjectByIdUseCase getProjectByIdUseCase, SetupCurrentProjectUseCase setupCurrentProjectUseCase,
      SetStorageTypeServiceSettingsUseCase setStorageTypeServiceSettingsUseCase) {
    return new NotificationsViewModel(getNotificationsUseCase, getFlowIsDaysComeFirstSettingsUseCase, getFlowStorageTimeZoneSettingsUseCase, getFlowIs24HoursSettingsUseCase, deleteAllNotificationsUseCase, getProjectByIdUseCase, setupCurrentProjectUseCase, setStorageTypeServiceSettingsUseCase);
  }
}
