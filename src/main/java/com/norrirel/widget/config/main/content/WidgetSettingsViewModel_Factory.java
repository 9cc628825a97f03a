/*
 * Builds WidgetSettingsViewModel instances from a saved-state handle and four use cases for the
 * default workspace, time zone, theme style and registration state. The factory holds one Provider
 * per constructor argument. get() pulls a value from each provider and passes them to newInstance,
 * which calls the constructor in a fixed argument order. create() wraps a set of providers in a
 * new factory, and newInstance lets a caller pass dependencies it has already resolved.
 */
package com.norrirel.widget.config.main.content;

import androidx.lifecycle.SavedStateHandle;

import com.norrirel.domain.usecase.base.account.GetFlowIsRegisteredUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowThemeStyleSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowTimeZoneSettingsUseCase;
import com.norrirel.domain.usecase.base.workspaceManager.GetDefaultWorkspaceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetSettingsViewModel_Factory implements Factory<WidgetSettingsViewModel> {
  /**
   * Providers are stored instead of resolved objects, so nothing is fetched until get() runs. For
   * unscoped bindings, each get() call may receive different instances.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetDefaultWorkspaceUseCase> getDefaultWorkspaceUseCaseProvider;

  private final Provider<GetFlowTimeZoneSettingsUseCase> getFlowStorageTimeZoneSettingsUseCaseProvider;

  private final Provider<GetFlowThemeStyleSettingsUseCase> getFlowThemeStyleSettingsUseCaseProvider;

  private final Provider<GetFlowIsRegisteredUseCase> getFlowIsRegisteredUseCaseProvider;

  public WidgetSettingsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetDefaultWorkspaceUseCase> getDefaultWorkspaceUseCaseProvider,
      Provider<GetFlowTimeZoneSettingsUseCase> getFlowStorageTimeZoneSettingsUseCaseProvider,
      Provider<GetFlowThemeStyleSettingsUseCase> getFlowThemeStyleSettingsUseCaseProvider,
      Provider<GetFlowIsRegisteredUseCase> getFlowIsRegisteredUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getDefaultWorkspaceUseCaseProvider = getDefaultWorkspaceUseCaseProvider;
    this.getFlowStorageTimeZoneSettingsUseCaseProvider = getFlowStorageTimeZoneSettingsUseCaseProvider;
    this.getFlowThemeStyleSettingsUseCaseProvider = getFlowThemeStyleSettingsUseCaseProvider;
    this.getFlowIsRegisteredUseCaseProvider = getFlowIsRegisteredUseCaseProvider;
  }

  @Override
  public WidgetSettingsViewModel get() {
    // The providers are queried in constructor order before anything is built, so a failure in any
    // of them means no ViewModel is created. Each call returns a distinct ViewModel, because
    // newInstance always uses new.
    return newInstance(savedStateHandleProvider.get(), getDefaultWorkspaceUseCaseProvider.get(), getFlowStorageTimeZoneSettingsUseCaseProvider.get(), getFlowThemeStyleSettingsUseCaseProvider.get(), getFlowIsRegisteredUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call with no caching, unlike the key-module factory, which
   * hands out one shared instance.
   */
  public static WidgetSettingsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetDefaultWorkspaceUseCase> getDefaultWorkspaceUseCaseProvider,
      Provider<GetFlowTimeZoneSettingsUseCase> getFlowStorageTimeZoneSettingsUseCaseProvider,
      Provider<GetFlowThemeStyleSettingsUseCase> getFlowThemeStyleSettingsUseCaseProvider,
      Provider<GetFlowIsRegisteredUseCase> getFlowIsRegisteredUseCaseProvider) {
    return new WidgetSettingsViewModel_Factory(savedStateHandleProvider, getDefaultWorkspaceUseCaseProvider, getFlowStorageTimeZoneSettingsUseCaseProvider, getFlowThemeStyleSettingsUseCaseProvider, getFlowIsRegisteredUseCaseProvider);
  }

  /**
   * Skips the providers entirely, so a caller that already holds the five dependencies can
   * construct the ViewModel without a factory object.
   */
  public static WidgetSettingsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetDefaultWorkspaceUseCase getDefaultWorkspaceUseCase,
      GetFlowTimeZoneSettingsUseCase getFlowStorageTimeZoneSettingsUseCase,
      GetFlowThemeStyleSettingsUseCase getFlowThemeStyleSettingsUseCase,
      GetFlowIsRegisteredUseCase getFlowIsRegisteredUseCase) {
    return new WidgetSettingsViewModel(savedStateHandle, getDefaultWorkspaceUseCase, getFlowStorageTimeZoneSettingsUseCase, getFlowThemeStyleSettingsUseCase, getFlowIsRegisteredUseCase);
  }
}
