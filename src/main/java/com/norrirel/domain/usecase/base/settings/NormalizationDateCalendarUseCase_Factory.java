/*
 * Creates NormalizationDateCalendarUseCase objects for Dagger from a single
 * SettingsManagerRepository dependency. The provider is kept from construction and resolved by
 * get() only when a use case is requested. newInstance does the actual construction, so code that
 * already holds a repository can skip the provider.
 */
package com.norrirel.domain.usecase.base.settings;

import com.norrirel.domain.repository.base.SettingsManagerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NormalizationDateCalendarUseCase_Factory implements Factory<NormalizationDateCalendarUseCase> {
  private final Provider<SettingsManagerRepository> settingsManagerRepositoryProvider;

  public NormalizationDateCalendarUseCase_Factory(
      Provider<SettingsManagerRepository> settingsManagerRepositoryProvider) {
    this.settingsManagerRepositoryProvider = settingsManagerRepositoryProvider;
  }

  @Override
  public NormalizationDateCalendarUseCase get() {
    // Resolving here rather than in the constructor delays creating the repository until a use
    // case is requested.
    return newInstance(settingsManagerRepositoryProvider.get());
  }

  public static NormalizationDateCalendarUseCase_Factory create(
      Provider<SettingsManagerRepository> settingsManagerRepositoryProvider) {
    return new NormalizationDateCalendarUseCase_Factory(settingsManagerRepositoryProvider);
  }

  public static NormalizationDateCalendarUseCase newInstance(
      SettingsManagerRepository settingsManagerRepository) {
    return new NormalizationDateCalendarUseCase(settingsManagerRepository);
  }
}
