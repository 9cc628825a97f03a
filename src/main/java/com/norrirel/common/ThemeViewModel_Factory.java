/*
 * Builds ThemeViewModel instances from three use cases: user language, accent color and theme
 * style. The factory stores one provider per dependency. get pulls one value from each provider in
 * constructor order and passes them to newInstance, which calls the ViewModel constructor. create
 * and the public constructor are equivalent ways to build the factory. newInstance lets a caller
 * that already holds the three instances skip the providers.
 */
package com.norrirel.common;

import com.norrirel.domain.usecase.base.account.GetFlowLanguageUserUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowThemeStyleSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeViewModel_Factory implements Factory<ThemeViewModel> {
  private final Provider<GetFlowLanguageUserUseCase> getFlowLanguageUserUseCaseProvider;

  private final Provider<GetFlowAccentColorSettingsUseCase> getFlowAccentColorSettingsUseCaseProvider;

  private final Provider<GetFlowThemeStyleSettingsUseCase> getFlowThemeStyleSettingsUseCaseProvider;

  public ThemeViewModel_Factory(
      Provider<GetFlowLanguageUserUseCase> getFlowLanguageUserUseCaseProvider,
      Provider<GetFlowAccentColorSettingsUseCase> getFlowAccentColorSettingsUseCaseProvider,
      Provider<GetFlowThemeStyleSettingsUseCase> getFlowThemeStyleSettingsUseCaseProvider) {
    this.getFlowLanguageUserUseCaseProvider = getFlowLanguageUserUseCaseProvider;
    this.getFlowAccentColorSettingsUseCaseProvider = getFlowAccentColorSettingsUseCaseProvider;
    this.getFlowThemeStyleSettingsUseCaseProvider = getFlowThemeStyleSettingsUseCaseProvider;
  }

  @Override
  public ThemeViewModel get() {
    // Nothing is cached here, so each get call resolves all three providers again and returns a
    // new ThemeViewModel.
    return newInstance(getFlowLanguageUserUseCaseProvider.get(), getFlowAccentColorSettingsUseCaseProvider.get(), getFlowThemeStyleSettingsUseCaseProvider.get());
  }

  public static ThemeViewModel_Factory create(
      Provider<GetFlowLanguageUserUseCase> getFlowLanguageUserUseCaseProvider,
      Provider<GetFlowAccentColorSettingsUseCase> getFlowAccentColorSettingsUseCaseProvider,
      Provider<GetFlowThemeStyleSettingsUseCase> getFlowThemeStyleSettingsUseCaseProvider) {
    return new ThemeViewModel_Factory(getFlowLanguageUserUseCaseProvider, getFlowAccentColorSettingsUseCaseProvider, getFlowThemeStyleSettingsUseCaseProvider);
  }

  public static ThemeViewModel newInstance(
      GetFlowLanguageUserUseCase getFlowLanguageUserUseCase,
      GetFlowAccentColorSettingsUseCase getFlowAccentColorSettingsUseCase,
      GetFlowThemeStyleSettingsUseCase getFlowThemeStyleSettingsUseCase) {
    // The argument order must match the ThemeViewModel constructor; the three use cases are
    // distinct types, so a swapped order fails to compile.
    return new ThemeViewModel(getFlowLanguageUserUseCase, getFlowAccentColorSettingsUseCase, getFlowThemeStyleSettingsUseCase);
  }
}
