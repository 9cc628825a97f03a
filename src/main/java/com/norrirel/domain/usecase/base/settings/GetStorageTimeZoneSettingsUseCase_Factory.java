/*
 * Supplies GetStorageTimeZoneSettingsUseCase objects for Dagger by pairing a
 * SettingsManagerRepository provider with the use case constructor. get() resolves the repository
 * and then delegates to newInstance, so no use case is cached here.
 */
package com.norrirel.domain.usecase.base.settings;

import com.norrirel.domain.repository.base.SettingsManagerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStorageTimeZoneSettingsUseCase_Factory implements Factory<GetStorageTimeZoneSettingsUseCase> {
  private final Provider<SettingsManagerRepository> repositoryProvider;

  public GetStorageTimeZoneSettingsUseCase_Factory(
      Provider<SettingsManagerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetStorageTimeZoneSettingsUseCase get() {
    // A new use case is built on each call; any sharing of the repository comes from the
    // provider's own scoping.
    return newInstance(repositoryProvider.get());
  }

  public static GetStorageTimeZoneSettingsUseCase_Factory create(
      Provider<SettingsManagerRepository> repositoryProvider) {
    return new GetStorageTimeZoneSettingsUseCase_Factory(repositoryProvider);
  }

  public static GetStorageTimeZoneSettingsUseCase newInstance(SettingsManagerRepository repository) {
    return new GetStorageTimeZoneSettingsUseCase(repository);
  }
}
