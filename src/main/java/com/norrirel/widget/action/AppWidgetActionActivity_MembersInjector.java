/*
 * Sets the getThemeStyleSettingsUseCase field of an existing AppWidgetActionActivity.
 * injectMembers resolves a GetFlowThemeStyleSettingsUseCase from the stored provider and passes it
 * to the static setter. That setter can also be called directly with an already resolved use case.
 */
package com.norrirel.widget.action;

import com.norrirel.domain.usecase.base.settings.GetFlowThemeStyleSettingsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppWidgetActionActivity_MembersInjector implements MembersInjector<AppWidgetActionActivity> {
  private final Provider<GetFlowThemeStyleSettingsUseCase> getThemeStyleSettingsUseCaseProvider;

  public AppWidgetActionActivity_MembersInjector(
      Provider<GetFlowThemeStyleSettingsUseCase> getThemeStyleSettingsUseCaseProvider) {
    // The provider is stored unresolved, so the use case is only obtained when injectMembers runs.
    this.getThemeStyleSettingsUseCaseProvider = getThemeStyleSettingsUseCaseProvider;
  }

  public static MembersInjector<AppWidgetActionActivity> create(
      Provider<GetFlowThemeStyleSettingsUseCase> getThemeStyleSettingsUseCaseProvider) {
    return new AppWidgetActionActivity_MembersInjector(getThemeStyleSettingsUseCaseProvider);
  }

  @Override
  public void injectMembers(AppWidgetActionActivity instance) {
    // Resolves one use case per call, so injecting the same activity twice overwrites the field
    // with a second resolution.
    injectGetThemeStyleSettingsUseCase(instance, getThemeStyleSettingsUseCaseProvider.get());
  }

  public static void injectGetThemeStyleSettingsUseCase(AppWidgetActionActivity instance,
      GetFlowThemeStyleSettingsUseCase getThemeStyleSettingsUseCase) {
    // Direct field write, so the activity's field must be visible from this package.
    instance.getThemeStyleSettingsUseCase = getThemeStyleSettingsUseCase;
  }
}
