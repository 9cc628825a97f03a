/*
 * Builds TaskManagerViewModel instances for Dagger from two settings use cases, one for accent
 * color and one for theme style. The constructor and create() only store the providers. Each get()
 * resolves both providers and passes the results to newInstance, which calls the view-model
 * constructor.
 */
package com.norrirel.presentation.taskManager;

import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowThemeStyleSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskManagerViewModel_Factory implements Factory<TaskManagerViewModel> {
  /**
   * The provider is kept rather than the use case, so the use case is resolved at each get() call
   * and not when the factory is made.
   */
  private final Provider<GetFlowAccentColorSettingsUseCase> getFlowAccentColorSettingsUseCaseProvider;

  private final Provider<GetFlowThemeStyleSettingsUseCase> getFlowThemeStyleSettingsUseCaseProvider;

  public TaskManagerViewModel_Factory(
      Provider<GetFlowAccentColorSettingsUseCase> getFlowAccentColorSettingsUseCaseProvider,
      Provider<GetFlowThemeStyleSettingsUseCase> getFlowThemeStyleSettingsUseCaseProvider) {
    this.getFlowAccentColorSettingsUseCaseProvider = getFlowAccentColorSettingsUseCaseProvider;
    this.getFlowThemeStyleSettingsUseCaseProvider = getFlowThemeStyleSettingsUseCaseProvider;
  }

  @Override
  public TaskManagerViewModel get() {
    // Providers are asked in constructor order, accent color first and theme style second. Whether
    // each call yields a fresh or a shared use case depends on how the provider is bound.
    return newInstance(getFlowAccentColorSettingsUseCaseProvider.get(), getFlowThemeStyleSettingsUseCaseProvider.get());
  }

  public static TaskManagerViewModel_Factory create(
      Provider<GetFlowAccentColorSettingsUseCase> getFlowAccentColorSettingsUseCaseProvider,
      Provider<GetFlowThemeStyleSettingsUseCase> getFlowThemeStyleSettingsUseCaseProvider) {
    return new TaskManagerViewModel_Factory(getFlowAccentColorSettingsUseCaseProvider, getFlowThemeStyleSettingsUseCaseProvider);
  }

  /**
   * Static path that builds the view model from use cases the caller has already resolved,
   * bypassing the providers.
   */
  public static TaskManagerViewModel newInstance(
      GetFlowAccentColorSettingsUseCase getFlowAccentColorSettingsUseCase,
      GetFlowThemeStyleSettingsUseCase getFlowThemeStyleSettingsUseCase) {
    return new TaskManagerViewModel(getFlowAccentColorSettingsUseCase, getFlowThemeStyleSettingsUseCase);
  }
}
