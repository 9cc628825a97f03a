/*
 * Builds DeleteAccountUseCase instances for Dagger: get() fetches a SettingsManagerRepository from
 * the held provider and passes it to newInstance, which constructs a fresh use case every time.
 */
package com.norrirel.domain.usecase.base.settings;

import com.norrirel.domain.repository.base.SettingsManagerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountUseCase_Factory implements Factory<DeleteAccountUseCase> {
  private final Provider<SettingsManagerRepository> settingsRepositoryProvider;

  public DeleteAccountUseCase_Factory(Provider<SettingsManagerRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public DeleteAccountUseCase get() {
    // The provider is queried on each call, so whether the repository is shared depends on that
    // provider's scope.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static DeleteAccountUseCase_Factory create(
      Provider<SettingsManagerRepository> settingsRepositoryProvider) {
    return new DeleteAccountUseCase_Factory(settingsRepositoryProvider);
  }

  public static DeleteAccountUseCase newInstance(SettingsManagerRepository settingsRepository) {
    return new DeleteAccountUseCase(settingsRepository);
  }
}
