/*
 * Builds AppWidgetConfigViewModel instances for Dagger from two settings use cases, accent color
 * and theme style. The graph calls create once with two providers, and each later get resolves
 * both providers and passes the results to newInstance, which is the only place here that calls
 * the view model constructor. No view model is cached, so every get returns a new one.
 */
package com.norrirel.widget.config.model;

import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowThemeStyleSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppWidgetConfigViewModel_Factory implements Factory<AppWidgetConfigViewModel> {
  private final Provider<GetFlowAccentColorSettingsUseCase> getFlowAccentColorSettingsUseCaseProvider;

  private final Provider<GetFlowThemeStyleSettingsUseCase> getFlowThemeStyleSettingsUseCaseProvider;

  public AppWidgetConfigViewModel_Factory(
      Provider<GetFlowAccentColorSettingsUseCase> getFlowAccentColorSettingsUseCaseProvider,
      Provider<GetFlowThemeStyleSettingsUseCase> getFlowThemeStyleSettingsUseCaseProvider) {
    this.getFlowAccentColorSettingsUseCaseProvider = getFlowAccentColorSettingsUseCaseProvider;
    this.getFlowThemeStyleSettingsUseCaseProvider = getFlowThemeStyleSettingsUseCaseProvider;
  }

  @Override
  public AppWidgetConfigViewModel get() {
    // Both providers are read on every call, so whether the two use cases are shared between view
    // models depends on their own bindings, not on this factory.
    return newInstance(getFlowAccentColorSettingsUseCaseProvider.get(), getFlowThemeStyleSettingsUseCaseProvider.get());
  }

  public static AppWidgetConfigViewModel_Factory create(
      Provider<GetFlowAccentColorSettingsUseCase> getFlowAccentColorSettingsUseCaseProvider,
      Provider<GetFlowThemeStyleSettingsUseCase> getFlowThemeStyleSettingsUseCaseProvider) {
    return new AppWidgetConfigViewModel_Factory(getFlowAccentColorSettingsUseCaseProvider, getFlowThemeStyleSettingsUseCaseProvider);
  }

  public static AppWidgetConfigViewModel newInstance(
      GetFlowAccentColorSettingsUseCase getFlowAccentColorSettingsUseCase,
      GetFlowThemeStyleSettingsUseCase getFlowThemeStyleSettingsUseCase) {
    // The argument order follows the constructor: accent color first, then theme style.
    return new AppWidgetConfigViewModel(getFlowAccentColorSettingsUseCase, getFlowThemeStyleSettingsUseCase);
  }
}
