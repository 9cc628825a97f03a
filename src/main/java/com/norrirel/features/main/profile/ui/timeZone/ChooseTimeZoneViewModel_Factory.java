/*
 * Builds a ChooseTimeZoneViewModel for Dagger from a GetRemoteTimeZonesSettingsUseCase. The stored
 * provider is resolved once for each get() call and handed to newInstance, which calls the
 * constructor. create is a static route to the same constructor.
 */
package com.norrirel.features.main.profile.ui.timeZone;

import com.norrirel.domain.usecase.base.settings.GetRemoteTimeZonesSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChooseTimeZoneViewModel_Factory implements Factory<ChooseTimeZoneViewModel> {
  // The provider is held and not resolved here, so the use case is looked up anew on every get();
  // sharing across calls depends on how the provider is scoped.
  private final Provider<GetRemoteTimeZonesSettingsUseCase> getRemoteTimeZonesSettingsUseCaseProvider;

  public ChooseTimeZoneViewModel_Factory(
      Provider<GetRemoteTimeZonesSettingsUseCase> getRemoteTimeZonesSettingsUseCaseProvider) {
    this.getRemoteTimeZonesSettingsUseCaseProvider = getRemoteTimeZonesSettingsUseCaseProvider;
  }

  @Override
  public ChooseTimeZoneViewModel get() {
    // Each call resolves the provider once and gives a new ChooseTimeZoneViewModel, with no
    // caching in this factory.
    return newInstance(getRemoteTimeZonesSettingsUseCaseProvider.get());
  }

  public static ChooseTimeZoneViewModel_Factory create(
      Provider<GetRemoteTimeZonesSettingsUseCase> getRemoteTimeZonesSettingsUseCaseProvider) {
    return new ChooseTimeZoneViewModel_Factory(getRemoteTimeZonesSettingsUseCaseProvider);
  }

  // Lets a caller that already holds the use case build the view model without going through a
  // provider.
  public static ChooseTimeZoneViewModel newInstance(
      GetRemoteTimeZonesSettingsUseCase getRemoteTimeZonesSettingsUseCase) {
    return new ChooseTimeZoneViewModel(getRemoteTimeZonesSettingsUseCase);
  }
}
