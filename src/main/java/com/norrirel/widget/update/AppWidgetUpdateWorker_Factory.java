/*
 * Builds AppWidgetUpdateWorker by combining the Context and WorkerParameters supplied for each run
 * with four injected use cases for the default calendar, the default workspace, remote widget
 * tasks and registration status. It does not implement Dagger's Factory because the worker needs
 * those runtime arguments; the assisted-factory implementation calls get with them instead.
 * Providers are stored at construction and resolved only inside get.
 */
package com.norrirel.widget.update;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.norrirel.domain.usecase.base.account.GetIsRegisteredUseCase;
import com.norrirel.domain.usecase.base.account.GetRemoteTasksByWidgetUseCase;
import com.norrirel.domain.usecase.base.settings.GetDefaultCalendarUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetDefaultWorkspaceUseCase;

import javax.inject.Provider;

public final class AppWidgetUpdateWorker_Factory {
  private final Provider<GetDefaultCalendarUseCase> getDefaultCalendarUseCaseProvider;

  private final Provider<GetDefaultWorkspaceUseCase> getDefaultWorkspaceUseCaseProvider;

  private final Provider<GetRemoteTasksByWidgetUseCase> getRemoteTasksByWidgetUseCaseProvider;

  private final Provider<GetIsRegisteredUseCase> getIsRegisteredUseCaseProvider;

  public AppWidgetUpdateWorker_Factory(
      Provider<GetDefaultCalendarUseCase> getDefaultCalendarUseCaseProvider,
      Provider<GetDefaultWorkspaceUseCase> getDefaultWorkspaceUseCaseProvider,
      Provider<GetRemoteTasksByWidgetUseCase> getRemoteTasksByWidgetUseCaseProvider,
      Provider<GetIsRegisteredUseCase> getIsRegisteredUseCaseProvider) {
    this.getDefaultCalendarUseCaseProvider = getDefaultCalendarUseCaseProvider;
    this.getDefaultWorkspaceUseCaseProvider = getDefaultWorkspaceUseCaseProvider;
    this.getRemoteTasksByWidgetUseCaseProvider = getRemoteTasksByWidgetUseCaseProvider;
    this.getIsRegisteredUseCaseProvider = getIsRegisteredUseCaseProvider;
  }

  /**
   * Resolves all four providers on every call, so each new worker gets whatever instances the
   * bindings give at that moment. The two runtime arguments come first to match the constructor.
   */
  public AppWidgetUpdateWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, getDefaultCalendarUseCaseProvider.get(), getDefaultWorkspaceUseCaseProvider.get(), getRemoteTasksByWidgetUseCaseProvider.get(), getIsRegisteredUseCaseProvider.get());
  }

  public static AppWidgetUpdateWorker_Factory create(
      Provider<GetDefaultCalendarUseCase> getDefaultCalendarUseCaseProvider,
      Provider<GetDefaultWorkspaceUseCase> getDefaultWorkspaceUseCaseProvider,
      Provider<GetRemoteTasksByWidgetUseCase> getRemoteTasksByWidgetUseCaseProvider,
      Provider<GetIsRegisteredUseCase> getIsRegisteredUseCaseProvider) {
    return new AppWidgetUpdateWorker_Factory(getDefaultCalendarUseCaseProvider, getDefaultWorkspaceUseCaseProvider, getRemoteTasksByWidgetUseCaseProvider, getIsRegisteredUseCaseProvider);
  }

  /**
   * Static construction path from ready instances, used by get. Context and WorkerParameters must
   * come first and are passed through unchecked.
   */
  public static AppWidgetUpdateWorker newInstance(Context context, WorkerParameters params,
      GetDefaultCalendarUseCase getDefaultCalendarUseCase,
      GetDefaultWorkspaceUseCase getDefaultWorkspaceUseCase,
      GetRemoteTasksByWidgetUseCase getRemoteTasksByWidgetUseCase,
      GetIsRegisteredUseCase getIsRegisteredUseCase) {
    return new AppWidgetUpdateWorker(context, params, getDefaultCalendarUseCase, getDefaultWorkspaceUseCase, getRemoteTasksByWidgetUseCase, getIsRegisteredUseCase);
  }
}
