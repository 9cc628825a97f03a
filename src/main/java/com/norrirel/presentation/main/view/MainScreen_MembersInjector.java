/*
 * Injects fields into a MainScreen that already exists. The constructor, or create, stores three
 * Providers. injectMembers takes a value from each Provider and writes it into the matching
 * MainScreen field through the static inject methods. These methods assign the fields directly, so
 * the fields must stay non-private and visible within this package.
 */
package com.norrirel.presentation.main.view;

import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowThemeStyleSettingsUseCase;
import com.norrirel.navigation.NavigationProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainScreen_MembersInjector implements MembersInjector<MainScreen> {
  private final Provider<NavigationProvider> navigationProvider;

  private final Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider;

  private final Provider<GetFlowThemeStyleSettingsUseCase> getThemeStyleSettingsUseCaseProvider;

  public MainScreen_MembersInjector(Provider<NavigationProvider> navigationProvider,
      Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider,
      Provider<GetFlowThemeStyleSettingsUseCase> getThemeStyleSettingsUseCaseProvider) {
    this.navigationProvider = navigationProvider;
    this.getAccentColorSettingsUseCaseProvider = getAccentColorSettingsUseCaseProvider;
    this.getThemeStyleSettingsUseCaseProvider = getThemeStyleSettingsUseCaseProvider;
  }

  public static MembersInjector<MainScreen> create(
      Provider<NavigationProvider> navigationProvider,
      Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider,
      Provider<GetFlowThemeStyleSettingsUseCase> getThemeStyleSettingsUseCaseProvider) {
    return new MainScreen_MembersInjector(navigationProvider, getAccentColorSettingsUseCaseProvider, getThemeStyleSettingsUseCaseProvider);
  }

  @Override
  public void injectMembers(MainScreen instance) {
    // Fields are set in a fixed order: navigation first, then accent color, then theme style. If a
    // Provider throws partway through, the fields before it are already set and the ones after it
    // stay untouched.
    injectNavigationProvider(instance, navigationProvider.get());
    injectGetAccentColorSettingsUseCase(instance, getAccentColorSettingsUseCaseProvider.get());
    injectGetThemeStyleSettingsUseCase(instance, getThemeStyleSettingsUseCaseProvider.get());
  }

  /**
   * The static setters let a caller set a single field with a value it already has, without going
   * through the Providers. Calling injectMembers again overwrites all three fields.
   */
  public static void injectNavigationProvider(MainScreen instance,
      NavigationProvider navigationProvider) {
    instance.navigationProvider = navigationProvider;
  }

  public static void injectGetAccentColorSettingsUseCase(MainScreen instance,
      GetFlowAccentColorSettingsUseCase getAccentColorSettingsUseCase) {
    instance.getAccentColorSettingsUseCase = getAccentColorSettingsUseCase;
  }

  public static void injectGetThemeStyleSettingsUseCase(MainScreen instance,
      GetFlowThemeStyleSettingsUseCase getThemeStyleSettingsUseCase) {
    instance.getThemeStyleSettingsUseCase = getThemeStyleSettingsUseCase;
  }
}
