/*
 * Builds WelcomeViewModel instances from three use cases: language user, accent color and theme
 * style. The constructor and create() store providers only. get() resolves each provider once per
 * call, in that order, and passes the results to newInstance, which calls the view-model
 * constructor in the same positional order.
 */
package com.norrirel.presentation.welcome;

import com.norrirel.domain.usecase.base.account.GetFlowLanguageUserUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowThemeStyleSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  /**
   * Providers are stored instead of use cases, so resolution is deferred until each get() call.
   */
  private final Provider<GetFlowLanguageUserUseCase> getFlowLanguageUserUseCaseProvider;

  private final Provider<GetFlowAccentColorSettingsUseCase> getFlowAccentColorSettingsUseCaseProvider;

  private final Provider<GetFlowThemeStyleSettingsUseCase> getFlowThemeStyleSettingsUseCaseProvider;

  public WelcomeViewModel_Factory(
      Provider<GetFlowLanguageUserUseCase> getFlowLanguageUserUseCaseProvider,
      Provider<GetFlowAccentColorSettingsUseCase> getFlowAccentColorSettingsUseCaseProvider,
      Provider<GetFlowThemeStyleSettingsUseCase> getFlowThemeStyleSettingsUseCaseProvider) {
    this.getFlowLanguageUserUseCaseProvider = getFlowLanguageUserUseCaseProvider;
    this.getFlowAccentColorSettingsUseCaseProvider = getFlowAccentColorSettingsUseCaseProvider;
    this.getFlowThemeStyleSettingsUseCaseProvider = getFlowThemeStyleSettingsUseCaseProvider;
  }

  @Override
  public WelcomeViewModel get() {
    // The three argument types all differ, so a reordered argument list would fail to compile
    // rather than silently swap dependencies.
    return newInstance(getFlowLanguageUserUseCaseProvider.get(), getFlowAccentColorSettingsUseCaseProvider.get(), getFlowThemeStyleSettingsUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor that returns a new factory on every call, not a shared
   * one.
   */
  public static WelcomeViewModel_Factory create(
      Provider<GetFlowLanguageUserUseCase> getFlowLanguageUserUseCaseProvider,
      Provider<GetFlowAccentColorSettingsUseCase> getFlowAccentColorSettingsUseCaseProvider,
      Provider<GetFlowThemeStyleSettingsUseCase> getFlowThemeStyleSettingsUseCaseProvider) {
    return new WelcomeViewModel_Factory(getFlowLanguageUserUseCaseProvider, getFlowAccentColorSettingsUseCaseProvider, getFlowThemeStyleSettingsUseCaseProvider);
  }

  /**
   * Builds the view model directly from resolved use cases, for callers that already hold them.
   */
  public static WelcomeViewModel newInstance(
      GetFlowLanguageUserUseCase getFlowLanguageUserUseCase,
      GetFlowAccentColorSettingsUseCase getFlowAccentColorSettingsUseCase,
      GetFlowThemeStyleSettingsUseCase getFlowThemeStyleSettingsUseCase) {
    return new WelcomeViewModel(getFlowLanguageUserUseCase, getFlowAccentColorSettingsUseCase, getFlowThemeStyleSettingsUseCase);
  }
}
