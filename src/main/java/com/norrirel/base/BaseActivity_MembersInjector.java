/*
 * Fills the two settings use-case fields of an existing BaseActivity, since Dagger does not
 * construct the activity itself. The injector holds one provider per field. injectMembers asks
 * each provider for a value and hands it to the matching static setter, which writes the field
 * directly. Theme style is set before accent color.
 */
package com.norrirel.base;

import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase;
import com.norrirel.domain.usecase.base.settings.GetFlowThemeStyleSettingsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<GetFlowThemeStyleSettingsUseCase> getThemeStyleSettingsUseCaseProvider;

  private final Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider;

  public BaseActivity_MembersInjector(
      Provider<GetFlowThemeStyleSettingsUseCase> getThemeStyleSettingsUseCaseProvider,
      Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider) {
    this.getThemeStyleSettingsUseCaseProvider = getThemeStyleSettingsUseCaseProvider;
    this.getAccentColorSettingsUseCaseProvider = getAccentColorSettingsUseCaseProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<GetFlowThemeStyleSettingsUseCase> getThemeStyleSettingsUseCaseProvider,
      Provider<GetFlowAccentColorSettingsUseCase> getAccentColorSettingsUseCaseProvider) {
    return new BaseActivity_MembersInjector(getThemeStyleSettingsUseCaseProvider, getAccentColorSettingsUseCaseProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each provider is asked once per injection, so a provider that returns a new object on every
    // get gives each activity its own instances.
    injectGetThemeStyleSettingsUseCase(instance, getThemeStyleSettingsUseCaseProvider.get());
    injectGetAccentColorSettingsUseCase(instance, getAccentColorSettingsUseCaseProvider.get());
  }

  public static void injectGetThemeStyleSettingsUseCase(BaseActivity instance,
      GetFlowThemeStyleSettingsUseCase getThemeStyleSettingsUseCase) {
    // This writes the field directly, so the field must not be private and must be reachable from
    // this package.
    instance.getThemeStyleSettingsUseCase = getThemeStyleSettingsUseCase;
  }

  public static void injectGetAccentColorSettingsUseCase(BaseActivity instance,
      GetFlowAccentColorSettingsUseCase getAccentColorSettingsUseCase) {
    instance.getAccentColorSettingsUseCase = getAccentColorSettingsUseCase;
  }
}
