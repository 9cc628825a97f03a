/*
 * Creates CheckLanguageConfigUseCase objects. On every get() call it pulls a UserRepository from
 * the stored provider and hands it to newInstance.
 */
package com.norrirel.domain.usecase.base.account;

import com.norrirel.domain.repository.base.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckLanguageConfigUseCase_Factory implements Factory<CheckLanguageConfigUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public CheckLanguageConfigUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CheckLanguageConfigUseCase get() {
    // Each call builds a new use case. Whether the repository is shared across use cases depends
    // on what the provider returns.
    return newInstance(userRepositoryProvider.get());
  }

  public static CheckLanguageConfigUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new CheckLanguageConfigUseCase_Factory(userRepositoryProvider);
  }

  public static CheckLanguageConfigUseCase newInstance(UserRepository userRepository) {
    return new CheckLanguageConfigUseCase(userRepository);
  }
}
